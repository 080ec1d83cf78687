/*
 * A form input shown as a single button that opens an outside picker. Tapping it runs an optional
 * click listener and then marks the input as focused. The chosen value comes back through the
 * parameter field. setValue only uses the value it is given to decide between empty and filled;
 * the text it shows is the field's display value. setStateBaseOnField covers fields that have no
 * display value, including range fields. Construction inflates the layout before binding the
 * button, because the button lives inside that layout.
 */
package pl.velvolin.widgets.inputs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import pl.norravia.android.views.ButtonWithPadding;
import pl.velvolin.AppResources;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.RangeParameterField;
import pl.velvolin.data.parameters.DisplayValues;

public class InputChooser extends InputBase {

    protected ButtonWithPadding chooserButton;

    protected View.OnClickListener clickListener;

    public InputChooser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        findViews();
    }

    public InputChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
        findViews();
    }

    public InputChooser(Context context) {
        super(context);
        findViews();
    }

    private void findViews() {
        inflateLayout();
        initButton();
        // updateIcon is overridden below to call setValue, so this first pass draws the empty
        // state, with the "choose" text and hint colour, before any field is set.
        updateIcon();
    }

    @Override
    protected void updateIcon() {
        super.updateIcon();
        // Reapplies the current field value so the button text, colours and icons stay in step
        // after a base icon refresh. With no field set, getValue returns "" and the empty state is
        // drawn.
        setValue(getValue());
    }

    private void initButton() {
        chooserButton = (ButtonWithPadding) findViewById(AppResources.IdResources.chooserBtn);
        chooserButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outside listener runs before focus handling, so a caller can open its picker
                // before the base class reacts to focus.
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                onFocusGained();
            }
        });
    }

    public Button getInternalButton() {
        return chooserButton;
    }

    private void inflateLayout() {
        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflator.inflate(AppResources.Layouts.widget_input_chooser, null);
        setContents(content);
    }

    @Override
    public String getValue() {
        if (parameterField != null) {
            return parameterField.getValue();
        } else {
            return "";
        }
    }

    @Override
    public void setValue(String value) {
        boolean valueIsEmpty = TextUtils.isEmpty(value);

        String newText = "";
        if (valueIsEmpty) {
            newText = ((parameterField != null) && (parameterField.getLabel() != null)) ? getLabel() : getContext().getString(AppResources.Strings.choose);
        } else {
            // This branch reads parameterField directly, so setValue with a non-empty value
            // requires a field to be set first.
            newText = parameterField.getDisplayValue();
        }

        chooserButton.setText(newText);

        if (!valueIsEmpty) {
            showTitle(getLabel());
            updateClearIcon();
            setTextColorToNormal();
        } else {
            setTextColorToHint();
            hideClearIcon();
            resetTitle();
        }

        // onValid fires only when markIcon is nonzero before the reset below. For example,
        // setValue("") leaves the mark at 1; a later setValue("x") then calls onValid and sets the
        // mark to 0.
        if (!valueIsEmpty && markIcon != 0) {
            onValid();
        }

        setMarkIcon(valueIsEmpty ? 1 : 0);
    }

    @SuppressLint("ResourceAsColor")
    public void setTextColorToHint() {
        setTextColorResource(AppResources.Colors.input_empty_text);
        chooserButton.setIsGrayed(true);
    }

    @SuppressLint("ResourceAsColor")
    public void setTextColorToNormal() {
        setTextColorResource(AppResources.Colors.input_filed_text);
        chooserButton.setIsGrayed(false);
    }

    public void setTextColorResource(int colorId) {
        chooserButton.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setParameterField(ParameterField parameterField) {
        super.setParameterField(parameterField);
        setStateBaseOnField(parameterField);
    }

    public void setStateBaseOnField(ParameterField field) {
        // A display value takes priority. setValue only tests it for emptiness and then shows
        // field.getDisplayValue(), so an empty display value yields the label or "choose" text.
        if (field.getDisplayValue() != null) {
            setValue(field.getDisplayValue());
            hideError();
        } else if (field instanceof RangeParameterField) {
            // Range fields without a display value build their text from the range map. If the
            // result is empty, the button text is left as it is and only the title is reset, which
            // also switches the text to the hint colour.
            String valueMap = DisplayValues.decodeFromTo(getContext(), ((RangeParameterField) field).getHashMapValue());
            if (valueMap.length() > 0) {
                chooserButton.setText(valueMap);
                setTextColorToNormal();
                setMarkIcon(0);
                updateClearIcon();
                showTitle(getLabel());
            } else {
                resetTitle();
            }
        } else {
            if (TextUtils.isEmpty(field.getValue())) {
                resetTitle();
                setTextColorToHint();
            } else {
                setTextColorToNormal();
            }
        }
        // The clear icon is shown here only for clearable, editable fields with a non-empty
        // display value. A range field shown through its map gets its clear icon from
        // updateClearIcon above instead.
        if (clearable && !readOnly && !TextUtils.isEmpty(field.getDisplayValue())) {
            showClearIcon();
        }
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        chooserButton.setEnabled(!readOnly);
    }

    @Override
    public void resetTitle() {
        // Every title reset also switches the button to the hint colour, which is why several
        // empty paths call only resetTitle.
        super.resetTitle();
        setTextColorToHint();
    }


    @Override
    public void clear() {
        // clear reads parameterField, so it must run after setParameterField. The value and
        // display value are emptied before setValue(""), so the button falls back to the label or
        // the "choose" text.
        parameterField.setValue("");
        parameterField.setDisplayValue("");
        setValue("");
        hideClearIcon();
        resetTitle();
        initLayout();
        super.clear();
    }
}
