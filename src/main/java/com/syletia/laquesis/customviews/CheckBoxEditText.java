package com.syletia.laquesis.customviews;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The "other" answer of a multiple-choice question: a check box, and the text field it opens. */
public class CheckBoxEditText extends LinearLayout {

    public final AppCompatCheckBox checkBox;
    public final EditText editText;
    private OnCheckChangedListener listener;

    public CheckBoxEditText(Context context, String hint) {
        super(context);
        setOrientation(VERTICAL);
        checkBox = new AppCompatCheckBox(context);
        editText = new EditText(context);
        editText.setHint(hint);
        editText.setVisibility(View.GONE);
        addView(checkBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the option's text; the text field shows while it is ticked. */
    public void setupCheckBox(String text) {
        checkBox.setText(text);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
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
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(CompoundButton buttonView, boolean isChecked);
    }
}
