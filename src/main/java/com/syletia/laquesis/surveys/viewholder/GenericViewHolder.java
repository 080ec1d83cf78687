/*
 * Binds one survey question to a recycled list row and builds radio buttons, check boxes or a
 * single- or multi-line text field, depending on the row's view type. setData writes the title
 * first, because that also sets the shared required flag, then hands off to a per-type helper
 * class. Each helper builds the option views, restores any draft answer from the map given to
 * passPreviousData, and attaches listeners. Those listeners forward user input to the
 * ComponentInteractionListener and recompute whether a required question is answered, reporting it
 * through onViewsEnabled. passPreviousData and addComponentChangedListener must be called before
 * setData, since binding reads both immediately.
 */
package com.syletia.laquesis.surveys.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.customviews.CheckBoxEditText;
import com.syletia.laquesis.customviews.RadioButtonEditText;
import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.listener.ComponentInteractionListener;
import com.syletia.laquesis.surveys.R;
import com.syletia.laquesis.surveys.entities.SurveyAnswerEntity;
import com.syletia.laquesis.surveys.listeners.SurveyAdapterListener;
import com.syletia.laquesis.surveys.utits.ViewHolderType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One holder is rebound to different questions as rows recycle, so every bind must clear or
 * overwrite the views and listeners left by the previous question.
 */
public class GenericViewHolder extends RecyclerView.ViewHolder {
    /**
     * Draft answers keyed by question id. Every restore method reads this map without a null
     * check, so it has to be set before the first bind.
     */
    private Map<String, SurveyAnswerEntity> previousAnswers;
    /**
     * Receives onViewsEnabled after each bind, restore and change, carrying whether the current
     * question's answer satisfies the required rule.
     */
    private SurveyAdapterListener adapterListener;
    /**
     * Copied from the question in bindQuestionTitle, which runs before bindAnswerType. The helpers
     * and their later callbacks therefore read the current question's value.
     */
    private boolean required;
    /**
     * The row's radio group, which RadioGroupViewHelper empties and refills on every radio bind.
     */
    private RadioGroup radioGroup;
    private TextView optionInfoView;
    private TextView questionView;
    private ComponentInteractionListener componentListener;
    /**
     * The watcher most recently added to the shared text field. It is kept so the next text bind
     * can detach it before adding a new one.
     */
    private TextWatcher textWatcher;

    public GenericViewHolder(View itemView, SurveyAdapterListener adapterListener) {
        super(itemView);
        questionView = itemView.findViewById(R.id.textview_surveys_question);
        optionInfoView = itemView.findViewById(R.id.textview_option_info);
        radioGroup = itemView.findViewById(R.id.radiogroup);
        this.adapterListener = adapterListener;
    }

    /**
     * The helpers copy this listener in their constructors during setData, so a later call only
     * affects the next bind.
     */
    public void addComponentChangedListener(ComponentInteractionListener componentListener) {
        this.componentListener = componentListener;
    }

    public void passPreviousData(Map<String, SurveyAnswerEntity> previousAnswers) {
        this.previousAnswers = previousAnswers;
    }

    /**
     * The passed holder's itemView is the view searched for option containers. The view type comes
     * from this holder's own getItemViewType.
     */
    public void setData(Questions questionData, RecyclerView.ViewHolder genericViewHolder) {
        bindQuestionTitle(questionData, genericViewHolder);
        // When fromInt yields null, bindAnswerType returns at once and the row shows only the
        // title.
        bindAnswerType(questionData, genericViewHolder,
                ViewHolderType.fromInt(this.getItemViewType()));
    }

    private void bindQuestionTitle(Questions questions, RecyclerView.ViewHolder viewHolder) {
        String question = questions.getTitle();
        required = questions.isRequired();
        String requiredSymbol;
        // A required question's title gets a space and the required-symbol string appended.
        // Optional titles are shown unchanged.
        if (required) {
            requiredSymbol = " " + viewHolder.itemView.getContext().getString(R.string.laquesis_required_field_symbol);
        } else {
            requiredSymbol = "";
        }
        String whatQuestion = question + requiredSymbol;

        questionView.setText(whatQuestion);
        // Cleared so a recycled row never keeps the previous question's hint. The text-input cases
        // leave it empty.
        optionInfoView.setText("");
    }

    private void bindAnswerType(Questions questions, RecyclerView.ViewHolder viewHolder, ViewHolderType viewType) {
        if (viewType == null) {
            return;
        }

        switch (viewType) {
            case RADIO:
                // Also used for one-choice questions; the helper rebuilds the row's radio group
                // from the question's options.
                new RadioGroupViewHelper(componentListener).bindRadioGroup(questions, viewHolder, false);
                optionInfoView.setText(R.string.laquesis_select_one_option);
                break;
            case CHECKBOX:
                new CheckBoxViewHelper(componentListener).bindCheckBoxes(questions, viewHolder);
                optionInfoView.setText(R.string.laquesis_select_multiple_options);
                break;
            case SINGLELINE_INPUT:
                new EditTextHelper(componentListener).bindEditText(questions, viewHolder, false);
                break;
            case MULTILINE_INPUT:
                new EditTextHelper(componentListener).bindEditText(questions, viewHolder, true);
                break;
        }
    }

    /**
     * Matches by the displayed label, not by id. It scans the whole list and returns the last
     * option whose value equals the text, or null when none does.
     */
    private Options findOptionByValue(List<Options> answerList, String value) {
        Options option = null;
        for (Options answer : answerList) {
            if (answer.getValue().equals(value)) {
                option = answer;
            }
        }
        return option;
    }

    private void restoreTextAnswer(EditText answerView, Questions question) {
        // With no draft the field is cleared and the enabled state follows the empty text.
        SurveyAnswerEntity answerDraft = previousAnswers.get(question.getId());
        answerView.setText(answerDraft != null ? answerDraft.getAnswer() : "");
        // An optional question always enables, while a required one with empty restored text
        // disables.
        if (answerView.getText().toString()
                .equals("") && required) {
            adapterListener.onViewsEnabled(false);
        } else {
            adapterListener.onViewsEnabled(true);
        }
    }

    /**
     * The draft stores selected option ids joined by commas. For example, with draft "12,15" and
     * option "15", the box is checked and "15" is put into the map; with option "13" it is
     * unchecked and any "13" entry is removed.
     */
    private void restoreCheckBoxAnswer(CheckBox checkBoxView, Questions questions, Options option, Map<String, Boolean> hashMap) {
        SurveyAnswerEntity answerDraft = previousAnswers.get(questions.getId());
        if (answerDraft != null) {
            List<String> selectedIds = Arrays.asList(answerDraft.getAnswer().split(","));
            String optionId = option.getId();
            if (!selectedIds.isEmpty()) {
                boolean checked = selectedIds.contains(optionId);
                checkBoxView.setChecked(checked);
                if (!hashMap.containsKey(optionId) && checked) {
                    hashMap.put(optionId, true);
                } else {
                    hashMap.remove(optionId);
                }
                // This runs once per restored option, so the call made for the last option decides
                // the reported state.
                if (hashMap.isEmpty() && required) {
                    adapterListener.onViewsEnabled(false);
                } else {
                    adapterListener.onViewsEnabled(true);
                }
            }
        }
    }

    /**
     * Acts only on the option whose id equals the draft's other-option id, and also restores the
     * free text typed next to it.
     */
    private void restoreOtherCheckBoxAnswer(CheckBoxEditText checkBoxView, Questions questions, Options option, Map<String, Boolean> hashMap) {
        SurveyAnswerEntity answerDraft = previousAnswers.get(questions.getId());
        if (answerDraft != null) {
            List<String> selectedIds = Arrays.asList(answerDraft.getAnswer().split(","));
            String optionId = option.getId();
            if (questions.hasOtherOption() && answerDraft.getOtherOptionId().equals(optionId) && checkBoxView != null) {
                checkBoxView.setChecked(selectedIds.contains(optionId));
                checkBoxView.editText.setText(answerDraft.getOtherAnswer());
                // Like restoreCheckBoxAnswer, this adds the entry only when the option is checked.
                if (!hashMap.containsKey(optionId) && selectedIds.contains(optionId)) {
                    hashMap.put(optionId, true);
                } else {
                    hashMap.remove(optionId);
                }
                if (hashMap.isEmpty() && required) {
                    adapterListener.onViewsEnabled(false);
                } else {
                    adapterListener.onViewsEnabled(true);
                }
            }
        }
    }

    /**
     * radioGroup.check needs the button's id, which RadioGroup assigns to a child button added
     * without one. This is why the caller restores only after addView.
     */
    private void restoreRadioAnswer(RadioButton radioButton, Questions questions, Options options) {
        SurveyAnswerEntity answerDraft = previousAnswers.get(questions.getId());
        if (answerDraft != null) {
            String answer = answerDraft.getAnswer();
            String optionId = options.getId();
            // A draft marked as "other" is restored by the other-row code in addRadioButtons, so
            // no plain button is checked for it.
            if (answer != null && answer.equals(optionId) && !answerDraft.getOther()) {
                radioGroup.check(radioButton.getId());
            }
        }
    }


    /**
     * Drives the text-input question types. The single-line and multi-line cases share the same
     * EditText and differ only in input type.
     */
    private class EditTextHelper {
        ComponentInteractionListener listener;
        EditText editText;

        public EditTextHelper(ComponentInteractionListener listener) {
            this.listener = listener;
        }

        private void bindEditText(Questions questions, RecyclerView.ViewHolder viewHolder, Boolean isMultileLine) {
            LinearLayout linearLayout = viewHolder.itemView.findViewById(R.id.linearlayout_options);
            linearLayout.setVisibility(View.VISIBLE);
            viewHolder.itemView.getContext();
            editText = viewHolder.itemView.findViewById(R.id.edit_text_single_line);
            // 131073: text class with the multi-line flag
            editText.setInputType(isMultileLine ? 131073 : 65);
            // Detaching the old watcher keeps watchers from stacking on a recycled field. It also
            // stops restoreTextAnswer's setText from reaching a watcher that reports to a stale
            // listener.
            if (textWatcher != null) {
                editText.removeTextChangedListener(textWatcher);
            }
            // Restoring happens before the new watcher is added, so the restored text is not
            // reported as user input.
            restoreTextAnswer(editText, questions);
            addTextWatcher(editText);
        }

        private void addTextWatcher(EditText editText) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    // The false flag marks the main text answer. The "other" text fields of check
                    // boxes and radios pass true.
                    listener.onTextChangeListener(s.toString(), false);
                    if (text.isEmpty() && required) {
                        adapterListener.onViewsEnabled(false);
                    } else {
                        adapterListener.onViewsEnabled(true);
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
        }
    }


    /**
     * Builds the check-box list and serves as the text watcher for the "other" check box's text
     * field.
     */
    private class CheckBoxViewHelper implements TextWatcher {
        ComponentInteractionListener listener;
        CheckBoxEditText otherEditText;

        public CheckBoxViewHelper(ComponentInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // The free text of the "other" option is reported with the true flag. The enabled
            // state then follows whether that text is empty.
            listener.onTextChangeListener(s.toString(), true);
            if (text.isEmpty() && required) {
                adapterListener.onViewsEnabled(false);
            } else {
                adapterListener.onViewsEnabled(true);
            }
        }


        /**
         * The options layout is shared with the text types, so the text field is hidden. Old boxes
         * are removed before new ones are added.
         */
        private void bindCheckBoxes(Questions questions, RecyclerView.ViewHolder viewHolder) {
            LinearLayout linearLayoutCheckBox = viewHolder.itemView.findViewById(R.id.linearlayout_checkbox);
            linearLayoutCheckBox.setVisibility(View.VISIBLE);
            EditText editText = viewHolder.itemView.findViewById(R.id.edit_text_single_line);
            editText.setVisibility(View.GONE);
            linearLayoutCheckBox.removeAllViews();
            addCheckBoxes(questions, viewHolder, linearLayoutCheckBox);
        }

        private void addCheckBoxes(Questions questions, RecyclerView.ViewHolder viewHolder, LinearLayout linearLayout) {
            List<Options> options = questions.getRandomizedOptions();
            Context context = viewHolder.itemView.getContext();
            String otherOptionId = questions.getOtherId();
            String hintText = questions.otherHintText();
            // One map per bind holds the ids of checked options and is shared by the restore calls
            // and both listener kinds. An empty map on a required question means "not answered".
            Map<String, Boolean> checkedOptionsMap = new HashMap<>();

            for (int i = 0; i < options.size(); i++) {
                Options currentOption = options.get(i);
                String optionValue = currentOption.getValue();
                // The "other" option is matched by id against the question's other id. A question
                // without one never produces an "other" row.
                boolean isOther = otherOptionId != null && otherOptionId.equals(currentOption.getId());
                AppCompatCheckBox checkBox = new AppCompatCheckBox(new ContextThemeWrapper(context, R.style.ThemeOverlay_Laquesis_Survey));

                checkBox.setText(optionValue);
                checkBox.setMaxLines(2);
                checkBox.setEllipsize(TextUtils.TruncateAt.END);
                // Ids start after the option count, so with 4 options the boxes get ids 4, 5, 6
                // and 7.
                checkBox.setId(options.size() + i);
                checkBox.setBackgroundResource(R.drawable.selector_top);
                checkBox.setTag(currentOption.getId());
                checkBox.setTextSize(14);
                checkBox.setTextColor(context.getResources().getColor(R.color.laquesis_colorSurveyText));

                LinearLayout.MarginLayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        0
                );

                checkBox.setPadding(20, 40, 0, 40);

                // The draft is restored before the change listener is attached. setChecked
                // therefore does not also toggle the map through onCheckBoxChanged.
                restoreCheckBoxAnswer(checkBox, questions, currentOption, checkedOptionsMap);

                // The background is chosen by position to draw a grouped list. The -2 bottom
                // margin on all but the last row overlaps neighbouring borders.
                if (i == 0) {
                    checkBox.setBackgroundResource(R.drawable.selector_top);
                    params.setMargins(0, 0, 0, -2);
                } else if (i == options.size() - 1) {
                    checkBox.setBackgroundResource(R.drawable.selector_bottom);
                } else {
                    checkBox.setBackgroundResource(R.drawable.selector_middle);
                    params.setMargins(0, 0, 0, -2);
                }

                checkBox.setLayoutParams(params);

                // An "other" option gets the combined box-and-text row only when it is the last
                // option. The plain checkBox built for it is then not added to the layout.
                if (i == options.size() - 1 && isOther) {
                    otherEditText = new CheckBoxEditText(new ContextThemeWrapper(context, R.style.ThemeOverlay_Laquesis_Survey), hintText);
                    otherEditText.setupCheckBox(optionValue);
                    otherEditText.checkBox.setTag(currentOption.getId());
                    otherEditText.editText.addTextChangedListener(this);
                    linearLayout.addView(otherEditText);
                    setupOtherCheckListener(questions, checkedOptionsMap);
                    restoreOtherCheckBoxAnswer(otherEditText, questions, currentOption, checkedOptionsMap);
                } else {
                    setCheckListener(questions, checkedOptionsMap, checkBox);
                    linearLayout.addView(checkBox);
                }
            }
        }

        /**
         * Checking the "other" box is first forwarded with the true flag and then counted in the
         * shared map like any other option.
         */
        private void setupOtherCheckListener(Questions questions, Map<String, Boolean> checkedOptionsMap) {
            if (otherEditText != null) {
                otherEditText.setOnCheckChangedListener(new CheckBoxEditText.OnCheckChangedListener() {
                    @Override
                    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
                        listener.onCheckBoxSelectionListener(buttonView, isChecked, true);
                        updateSelection(questions, checkedOptionsMap, buttonView, isChecked, true);
                    }
                });
            }
        }

        private void setCheckListener(Questions questions, Map<String, Boolean> checkedOptionsMap, CheckBox checkBox) {
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onCheckBoxChanged(questions, checkedOptionsMap, buttonView, isChecked)
            );
        }


        /**
         * Updates the required state first and then forwards the change with the false flag, which
         * marks a plain option.
         */
        private void onCheckBoxChanged(Questions questions, Map checkedOptionsMap, CompoundButton buttonView, boolean isChecked) {
            updateSelection(questions, checkedOptionsMap, buttonView, isChecked, false);
            listener.onCheckBoxSelectionListener(buttonView, isChecked, false);
        }

        /**
         * The map works as a toggle keyed by option id: the first event for an id adds it and the
         * next removes it. Example: with an empty map, ticking A gives {A}, which enables;
         * unticking A empties the map, which disables a required question. Events whose label
         * matches no option are ignored.
         */
        private void updateSelection(Questions questions, Map<String, Boolean> checkedOptionsMap, CompoundButton buttonView, boolean isChecked, boolean isFromOther) {
            List<Options> options = questions.getOptions();
            String selectedOptionValue = buttonView.getText().toString();

            Options selectedOption = findOptionByValue(options, selectedOptionValue);
            if (selectedOption == null) return;

            String optionId = selectedOption.getId();

            if (!checkedOptionsMap.containsKey(optionId)) {
                checkedOptionsMap.put(optionId, isChecked);
            } else {
                checkedOptionsMap.remove(optionId);
            }

            if (checkedOptionsMap.isEmpty() && required) {
                adapterListener.onViewsEnabled(false);
            } else {
                adapterListener.onViewsEnabled(true);
            }
        }
    }


    /**
     * Builds the one-choice list inside the holder's radioGroup and keeps the "other" row and the
     * plain buttons mutually exclusive.
     */
    private class RadioGroupViewHelper {

        ComponentInteractionListener listener;
        RadioButtonEditText otherRadioEditText;

        RadioGroupViewHelper(ComponentInteractionListener listener) {
            this.listener = listener;
        }

        private void addRadioButtons(Questions question,
                                     boolean other,
                                     Context context, LinearLayout linearLayout) {

            List<Options> options = question.getRandomizedOptions();
            String hintText = question.otherHintText();
            String otherOptionId = question.getOtherId();

            // Removing the old children first keeps buttons from a previously bound question out
            // of this group.
            radioGroup.removeAllViews();

            for (int i = 0; i < options.size(); i++) {
                Options currentOption = options.get(i);
                String optionValue = currentOption.getValue();
                boolean isOther = otherOptionId != null && otherOptionId.equals(currentOption.getId());

                AppCompatRadioButton radioButton = new AppCompatRadioButton(new ContextThemeWrapper(context, R.style.ThemeOverlay_Laquesis_Survey));

                radioButton.setMaxLines(2);
                radioButton.setTextColor(context.getResources().getColor(R.color.laquesis_colorSurveyText));
                radioButton.setEllipsize(TextUtils.TruncateAt.END);
                radioButton.setTag(currentOption.getId());

                LinearLayout.MarginLayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        0
                );

                radioButton.setPadding(20, 40, 0, 40);

                // Uses the same top, middle and bottom backgrounds and overlapping margins as the
                // check-box list.
                if (i == 0) {
                    radioButton.setBackgroundResource(R.drawable.selector_top);
                    params.setMargins(0, 0, 0, -2);
                } else if (i == options.size() - 1) {
                    radioButton.setBackgroundResource(R.drawable.selector_bottom);
                } else {
                    radioButton.setBackgroundResource(R.drawable.selector_middle);
                    params.setMargins(0, 0, 0, -2);
                }

                radioButton.setLayoutParams(params);
                radioButton.setTextSize(16);
                radioButton.setText(optionValue);

                // The "other" option becomes a radio-plus-text row only when it is the last
                // option. onOtherRadioChecked relies on it being the group's last child.
                if (i == options.size() - 1 && isOther) {
                    otherRadioEditText = new RadioButtonEditText(new ContextThemeWrapper(context, R.style.ThemeOverlay_Laquesis_Survey), hintText);
                    otherRadioEditText.setupRadioButton(optionValue);
                    otherRadioEditText.editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String text = s.toString();
                            // The button is enabled when text is present or the question is
                            // optional. Emptying the text disables a required question.
                            adapterListener.onViewsEnabled(!text.isEmpty() || !required);
                            listener.onTextChangeListener(text, true);
                        }
                    });

                    otherRadioEditText.setTag(currentOption.getId());
                    otherRadioEditText.radioButton.setTag(currentOption.getId());

                    radioGroup.addView(otherRadioEditText);
                    // This separate listener is needed because this row is not a plain RadioButton
                    // that the group tracks by checked id.
                    otherRadioEditText.setOnCheckChangedListener((button, isChecked) -> onOtherRadioChecked(button, isChecked));
                    SurveyAnswerEntity answerDraft = previousAnswers.get(question.getId());
                    // A draft marked as "other" checks this row and clears the group, so no plain
                    // button remains selected alongside it.
                    if (answerDraft != null && answerDraft.getOther()) {
                        otherRadioEditText.setChecked(true);
                        radioGroup.clearCheck();
                    } else {
                        otherRadioEditText.setChecked(false);
                    }
                    // The other text is restored whether or not "other" was the chosen answer.
                    if (answerDraft != null) {
                        otherRadioEditText.editText.setText(answerDraft.getOtherAnswer());
                    }

                } else {
                    // The group listener is set before restoreRadioAnswer, so a restored selection
                    // also passes through onGroupCheckChanged and reports the question as
                    // answered. Each call replaces the previous, equivalent listener.
                    setGroupCheckListener();
                    radioGroup.addView(radioButton);
                    restoreRadioAnswer(radioButton, question, currentOption);
                }
            }
        }

        private void bindRadioGroup(Questions questionData, RecyclerView.ViewHolder genericViewHolder, boolean other) {
            LinearLayout linearLayout = genericViewHolder.itemView.findViewById(R.id.linearlayout_radiogroup);
            Context context = genericViewHolder.itemView.getContext();

            bindRadioButtons(questionData, other, context, linearLayout);
        }

        private void bindRadioButtons(Questions questionData, boolean other, Context context, LinearLayout linearLayout) {
            addRadioButtons(questionData, other, context, linearLayout);
        }

        /**
         * Checking "other" clears every plain button and reports index childCount - 1. That is the
         * position of the "other" row, since it is always added last.
         */
        private void onOtherRadioChecked(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (radioGroup.getCheckedRadioButtonId() != -1) {
                    radioGroup.clearCheck();
                }
                radioGroup.clearCheck();
                listener.onRadioButtonSelectionListener(buttonView, radioGroup.getChildCount() - 1, true);
            }
        }

        private void setGroupCheckListener() {
            radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                    onGroupCheckChanged(group, checkedId)
            );
        }

        /**
         * After clearCheck the id is -1, no view is found and the index is negative, so a clear
         * reports nothing.
         */
        private void onGroupCheckChanged(RadioGroup group, int checkedId) {
            View selectedView = group.findViewById(checkedId);
            int selectedIndex = group.indexOfChild(selectedView);

            // When a plain button becomes checked, the "other" row is unchecked to keep the choice
            // to a single option.
            if (otherRadioEditText != null && checkedId != -1 && !(selectedView instanceof RadioButtonEditText) && ((AppCompatRadioButton) selectedView).isChecked()) {
                otherRadioEditText.setChecked(false);
            }

            // Any found child enables the views, because a radio answer is complete once a plain
            // option is chosen.
            if (selectedIndex >= 0) {
                RadioButton selectedRadioButton = (RadioButton) selectedView;
                if (selectedRadioButton.isChecked()) {
                    listener.onRadioButtonSelectionListener(selectedView, selectedIndex, false);
                }
                adapterListener.onViewsEnabled(true);
                Logger.d("SELECTED INDEX", String.valueOf(selectedIndex));
            }
        }
    }
}
