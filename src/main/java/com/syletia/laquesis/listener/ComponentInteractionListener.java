package com.syletia.laquesis.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.syletia.laquesis.customviews.HorizontalPicker;

/**
 * What the user does with a survey question's answers: an option (ticked or chosen) whose tag is
 * its id, a rating, or text typed; "other" says it is the free-text "other" answer.
 */
public interface ComponentInteractionListener {

    void onCheckBoxSelectionListener(CompoundButton checkBox, boolean selected, boolean other);

    void onRadioButtonSelectionListener(View view, int position, boolean other);

    void onRatingSelectionListener(HorizontalPicker.PickerItem pickerItem, int rating, boolean completed);

    void onTextChangeListener(String text, boolean other);
}
