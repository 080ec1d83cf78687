package com.syletia.laquesis.customviews;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The "other" answer of a multiple-choice question: a check box, and the text field it opens. */
public class CheckBoxEditText extends OtherAnswerView {

    public final AppCompatCheckBox checkBox;

    public CheckBoxEditText(Context context, String hint) {
        this(context, hint, new AppCompatCheckBox(context));
    }

    private CheckBoxEditText(Context context, String hint, AppCompatCheckBox checkBox) {
        super(context, hint, checkBox);
        this.checkBox = checkBox;
    }

    public void setupCheckBox(String text) {
        setup(text);
    }
}
