package com.syletia.laquesis.customviews;

import android.content.Context;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The "other" answer of a single-choice question: a radio button, and the text field it opens. It
 * sits in the question's radio group, which doesn't manage its button.
 */
public class RadioButtonEditText extends OtherAnswerView {

    public final AppCompatRadioButton radioButton;

    public RadioButtonEditText(Context context, String hint) {
        this(context, hint, new AppCompatRadioButton(context));
    }

    private RadioButtonEditText(Context context, String hint, AppCompatRadioButton radioButton) {
        super(context, hint, radioButton);
        this.radioButton = radioButton;
    }

    public void setupRadioButton(String text) {
        setup(text);
    }
}
