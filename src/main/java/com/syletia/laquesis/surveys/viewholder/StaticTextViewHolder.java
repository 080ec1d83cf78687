package com.syletia.laquesis.surveys.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.surveys.R;
import com.syletia.laquesis.surveys.listeners.RecyclerViewItemListener;

/** A text page's row (the survey's welcome or thanks): its text, and the button that goes on. */
public class StaticTextViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;
    private final Button button;
    private RecyclerViewItemListener recyclerViewItemListener;

    public StaticTextViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.textview_static_text);
        button = itemView.findViewById(R.id.button_static_text_next);
        button.setOnClickListener(v -> {
            if (recyclerViewItemListener != null) {
                recyclerViewItemListener.onNextSelected();
            }
        });
    }

    public void setRecyclerViewItemListener(RecyclerViewItemListener recyclerViewItemListener) {
        this.recyclerViewItemListener = recyclerViewItemListener;
    }

    /** The button shows only with a text of its own and where a row can go on. */
    public void setData(Questions question) {
        textView.setText(question.getTitle());
        String buttonText = question.getNextButtonText();
        button.setText(buttonText);
        button.setVisibility(buttonText == null || buttonText.isEmpty() || recyclerViewItemListener == null ? View.GONE : View.VISIBLE);
    }
}
