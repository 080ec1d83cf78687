/*
 * Input base bound to a ParameterField: setParameterField copies the read-only flag, label,
 * current value and validators from the field into the widget, while show and hide copy visibility
 * back into the field. A listener must be set with setDependentFieldsInterface before initLayout,
 * which then reports each dependent key for this field.
 */
package pl.velvolin.widgets.inputs;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import org.apache.commons.collections4.MapUtils;

import pl.velvolin.data.fields.ParameterField;

public class InputBase extends GenericInputBase {

	protected ParameterField parameterField;

	protected DependentFieldListener dependentFieldListener;

	@TargetApi(11)
	public InputBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public InputBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InputBase(Context context) {
		super(context);
	}

	public void setParameterField(ParameterField parameterField) {
		this.parameterField = parameterField;

		// A null argument throws here, before the null check below is reached.
		setReadOnly(parameterField.isReadOnly());
		// getLabel reads the field assigned above, so fieldTitle is ready before updateIcon, which
		// subclasses such as InputCheckbox use to set their visible text.
		fieldTitle = getLabel();
		updateIcon();

		if (parameterField != null) {
			if (parameterField.getValue() != null) {
				setValue(parameterField.getValue());
			}
			if (MapUtils.isNotEmpty(parameterField.getValidators())) {
				applyParams(parameterField.getValidators());
			}

			// The input is marked optional when there are no validators at all or when the map has
			// no "required" key; an empty non-null map also counts as optional.
			if(parameterField.getValidators() != null ) {
                if(!parameterField.getValidators().containsKey("required")) {
                    enableOptional();
                }
            } else {
                enableOptional();
            }
		}
	}

	@Override
	protected String getLabel() {
		// Example: label "Price" with suffix "PLN" gives "Price (PLN)"; a null or empty suffix
		// gives "Price", and with no field bound the result is an empty string.
		return parameterField != null
				? parameterField.getLabel()
						+ (parameterField.getSuffix() != null && !"".equals(parameterField.getSuffix())
								? " (" + parameterField.getSuffix() + ")"
								: "")
				: "";
	}

	public ParameterField getParameterField() {
		return parameterField;
	}

	public void setDependentFieldsInterface(DependentFieldListener dependentFieldListener) {
		this.dependentFieldListener = dependentFieldListener;
	}

	// notifies the listener about every dependent field of this input
	public void initLayout() {
		if (dependentFieldListener != null) {
            for (String dependentFieldKey : dependentFields) {
                dependentFieldListener.onDependentFieldChanged(getParameterField(), dependentFieldKey);
            }
		}
	}

    @Override
    public void show() {
        // The base show runs first, and the field's visible flag is then set to match, but only
        // when a field is bound.
        super.show();

        if(getParameterField() != null) {
            getParameterField().setVisible(true);
        }
    }

    @Override
    public void hide() {
        super.hide();

        if(getParameterField() != null) {
            getParameterField().setVisible(false);
        }
    }

    public interface DependentFieldListener {
		public void onDependentFieldChanged(ParameterField parameterField, String dependent);
	}
}
