package com.syletia.laquesis.customviews;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The "other" answer of a single-choice question: a radio button, and the text field it opens. It
 * sits in the question's radio group, which doesn't manage its button.
 */
public class RadioButtonEditText extends LinearLayout {

    public final AppCompatRadioButton radioButton;
    public final EditText editText;
    private OnCheckChangedListener listener;

    public RadioButtonEditText(Context context, String hint) {
        super(context);
        setOrientation(VERTICAL);
        radioButton = new AppCompatRadioButton(context);
        editText = new EditText(context);
        editText.setHint(hint);
        editText.setVisibility(View.GONE);
        addView(radioButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the option's text; the text field shows while it is chosen. */
    public void setupRadioButton(String text) {
        radioButton.setText(text);
        radioButton.setOnCheckedChangeListener((button, isChecked) -> {
            editText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (listener != null) {
                listener.onCheckChanged(button, isChecked);
            }
        });
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(CompoundButton buttonView, boolean isChecked);
    }
}
