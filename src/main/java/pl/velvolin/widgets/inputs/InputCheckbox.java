/*
 * Checkbox input that inflates its checkbox layout at construction and maps the string value to
 * the checked state, "1" when checked and an empty string when not. Every toggle updates the mark
 * icon, notifies change listeners and hides the error. The label text is parsed as HTML, and its
 * links are clickable. Validation goes through InputValidator with the validator given to
 * setValidator.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import pl.norravia.validators.core.Validator;
import pl.velvolin.AppResources;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.widgets.inputs.validation.InputValidator;

public class InputCheckbox extends InputBase {

	protected CheckBox checkbox;
    protected boolean singleLine;

	protected int minCharacters;

	protected int maxCharacters;

	protected int minLines;

	protected boolean limitsSet = false;

	public InputCheckbox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attributes are read before the views are found; the one-argument constructor skips
		// readAttributes, so the limit fields keep their Java defaults of 0 and false.
		readAttributes(context, attrs);
		findViews();
	}

	public InputCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		findViews();
	}

	public InputCheckbox(Context context) {
		super(context);
		findViews();
	}

	private void findViews() {
		// Inflating must come first, because findCheckbox looks the checkbox up by id in the
		// content that setContents has just added.
		inflateContent();
		findCheckbox();
	}

	private void findCheckbox() {
		checkbox = (CheckBox) findViewById(AppResources.IdResources.checkbox);
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking triggers onValid. Both directions pass a mark icon value (0 when
                // checked, 1 when unchecked), notify listeners and hide the error.
                if(isChecked) {
                    InputCheckbox.this.onValid();
                }
                setMarkIcon(isChecked ? 0 : 1);
				notifyChangeListeners();
				hideError();
			}
		});
		updateIcon();
	}

	@Override
	protected void updateIcon() {
		super.updateIcon();
		checkbox.setText(fieldTitle);
		// Each call installs a new focus listener that routes focus gains and losses to
		// onFocusGained and onFocusLost.
		checkbox.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					onFocusGained();
				} else {
					onFocusLost();
				}
			}
		});
	}

	private void inflateContent() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View content = inflater.inflate(AppResources.LayoutResources.widget_input_checkbox, null);
		setContents(content);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(
				attrs, AppResources.StyleableResources.PostEditText, 0, 0);

		minCharacters = ta.getInteger(AppResources.StyleableResources.PostEditText_MinCharacters, 0);
		maxCharacters = ta.getInteger(AppResources.StyleableResources.PostEditText_MaxCharacters, 20000);
		// Example: MinCharacters 5 with the default maximum gives limitsSet true; with both
		// attributes absent (0 and 20000) it stays false.
		limitsSet = minCharacters > 0 || maxCharacters < 20000;
		minLines = ta.getInteger(AppResources.StyleableResources.PostEditText_MinLines, 1);

        singleLine = ta.getBoolean(AppResources.StyleableResources.PostEditText_SingleLine, false);


        ta.recycle();
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	@Override
	public String getValue() {
		// setValue treats null, an empty string and "0" all as unchecked, so a stored "0" reads
		// back as an empty string.
		return checkbox.isChecked() ? "1" : "";
	}

	public boolean getBooleanValue() {
		return checkbox.isChecked();
	}

	@Override
	public void setValue(String value) {
		checkbox.setChecked(!(value == null || "".equals(value) || "0".equals(value)));
	}


	public void setBooleanValue(boolean value) {
		checkbox.setChecked(value);
	}

	@Override
	public void setParameterField(ParameterField parameterField) {
		super.setParameterField(parameterField);
		// The base method already sets the value when it is non-null; calling setValue again here
		// also unchecks the box for a null value. The plain label then replaces the fieldTitle
		// text, which includes any suffix.
		setValue(parameterField.getValue());
        setTextToCheckbox(parameterField.getLabel());
	}

    public void setTitle(String title) {
        setTextToCheckbox(title);
    }

    public void setTextSize(int unit, float textSize) {
        checkbox.setTextSize(unit, textSize);
    }

    private void setTextToCheckbox(String text) {
        // A null text becomes an empty SpannedString. Any other text is parsed with Html.fromHtml,
        // and LinkMovementMethod makes links inside it respond to taps.
        Spanned linkedText = new SpannedString(text != null ? text : "");

        if (text != null) {
            linkedText = Html.fromHtml(text);
        }

        checkbox.setText(linkedText);
        checkbox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
	public void showTitle(String title) {
		// Only the first call has any effect; later titles are ignored once titleShown is true.
		if (!titleShown) {
            titleShown = true;
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}
	}

	@Override
	public boolean isValid(boolean silent) {
		return InputValidator.validate(this, validator, false, silent);
	}

	public CheckBox getView() {
		return checkbox;
	}
}
