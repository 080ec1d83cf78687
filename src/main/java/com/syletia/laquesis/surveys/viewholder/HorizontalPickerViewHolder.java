/*
 * Binds a rating question to a HorizontalPicker and tells the list whether the row lets the user
 * go on. The owner hands in earlier answers and the component listener, then calls setData on each
 * bind. setData rebuilds the items, restores an earlier pick by matching option id, and installs a
 * callback that forwards each new pick and enables going on.
 */
package com.syletia.laquesis.surveys.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.customviews.HorizontalPicker;
import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.listener.ComponentInteractionListener;
import com.syletia.laquesis.surveys.R;
import com.syletia.laquesis.surveys.entities.SurveyAnswerEntity;
import com.syletia.laquesis.surveys.listeners.SurveyAdapterListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A rating question's row: its title and the scale of its options, of which the user picks one;
 * each item carries its option's id. A required question lets the user go on once one is picked.
 */
public class HorizontalPickerViewHolder extends RecyclerView.ViewHolder {

    private final TextView questionView;
    private final HorizontalPicker picker;
    private final SurveyAdapterListener adapterListener;
    private ComponentInteractionListener componentListener;
    /**
     * Read only inside setData, so it must be passed before binding for an earlier pick to come
     * back; while it is null, nothing is restored.
     */
    private Map<String, SurveyAnswerEntity> previousAnswers;

    public HorizontalPickerViewHolder(View itemView, SurveyAdapterListener adapterListener) {
        super(itemView);
        questionView = itemView.findViewById(R.id.textview_rating_question);
        picker = itemView.findViewById(R.id.horizontal_picker);
        this.adapterListener = adapterListener;
    }

    public void addComponentChangedListener(ComponentInteractionListener componentListener) {
        this.componentListener = componentListener;
    }

    public void passPreviousData(Map<String, SurveyAnswerEntity> previousAnswers) {
        this.previousAnswers = previousAnswers;
    }

    public void setData(Questions question, RecyclerView.ViewHolder holder) {
        boolean required = question.isRequired();
        questionView.setText(required
                ? question.getTitle() + " " + holder.itemView.getContext().getString(R.string.laquesis_required_field_symbol)
                : question.getTitle());
        List<HorizontalPicker.PickerItem> items = new ArrayList<>();
        for (Options option : question.getOptions()) {
            // Each item shows the option's value and is tagged with its id, which is what the
            // stored answer is compared against below.
            items.add(new HorizontalPicker.PickerItem(option.getValue(), option.getId()));
        }
        picker.setItems(items);
        SurveyAnswerEntity answer = previousAnswers != null ? previousAnswers.get(question.getId()) : null;
        int picked = -1;
        // The loop runs only when a stored answer exists, and the last matching tag wins. With
        // tags a, b and c and a stored answer of c, picked becomes 2; an answer of x leaves it at
        // -1.
        for (int i = 0; answer != null && i < items.size(); i++) {
            if (items.get(i).getTag().equals(answer.getAnswer())) {
                picked = i;
            }
        }
        picker.setSelectedItem(picked);
        // A required question with no restored pick blocks going on, while an optional one never
        // does.
        adapterListener.onViewsEnabled(picked >= 0 || !required);
        picker.setOnItemSelectedListener(index -> {
            if (componentListener != null) {
                // The position is passed one-based, so picking the third item reports 3; the item
                // itself carries the option id.
                componentListener.onRatingSelectionListener(items.get(index), index + 1, false);
            }
            adapterListener.onViewsEnabled(true);
        });
    }
}
