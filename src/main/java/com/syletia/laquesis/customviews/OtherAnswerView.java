package com.syletia.laquesis.customviews;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The free-text "other" answer of a question: its button, and the text field that it opens while on. */
public abstract class OtherAnswerView extends LinearLayout {

    public final EditText editText;
    private final CompoundButton button;
    private OnCheckChangedListener listener;

    OtherAnswerView(Context context, String hint, CompoundButton button) {
        super(context);
        setOrientation(VERTICAL);
        this.button = button;
        editText = new EditText(context);
        editText.setHint(hint);
        editText.setVisibility(View.GONE);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the option's text; the text field shows while the button is on. */
    void setup(String text) {
        button.setText(text);
        button.setOnCheckedChangeListener((view, isChecked) -> {
            editText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (listener != null) {
                listener.onCheckChanged(view, isChecked);
            }
        });
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        button.setChecked(checked);
    }

    public boolean isChecked() {
        return button.isChecked();
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(CompoundButton buttonView, boolean isChecked);
    }
}
