/*
 * Chooser input that shows a category as "parent > child" when the bound field is a
 * CategoryParameterField and defers to InputChooser for any other field. Clearing a category field
 * also drops its parent categories and writes "0" back into the field.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import pl.velvolin.data.fields.CategoryParameterField;
import pl.velvolin.data.fields.ParameterField;

public class CategoryInputChooser extends InputChooser {

	public CategoryInputChooser(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CategoryInputChooser(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CategoryInputChooser(Context context) {
		super(context);
	}

    @Override
    public void setStateBaseOnField(ParameterField field) {
        if(field instanceof CategoryParameterField) {
            String categoryName = field.getDisplayValue();
            String parentCategoryName = ((CategoryParameterField) field).getParentCategoryName();
            // Example: parent "Cars" and category "Sedan" show as "Cars > Sedan"; a null parent,
            // or a parent equal to the category name, shows just "Sedan".
            if (parentCategoryName != null && !parentCategoryName.equals(categoryName)) {
                categoryName = parentCategoryName + " > " + categoryName;
            }

            setValue(categoryName);

            // The clear icon depends on the raw display value, not on the combined string, so a
            // field with a parent but an empty display value gets no icon.
            if (clearable && !readOnly && !TextUtils.isEmpty(field.getDisplayValue())) {
                showClearIcon();
            }
        } else {
            super.setStateBaseOnField(field);
        }
    }

    @Override
    public void clear() {
        // Parent categories are dropped before the base clear runs, and the value is overwritten
        // after it, so "0" is what the field holds at the end.
        if(parameterField instanceof CategoryParameterField) {
            ((CategoryParameterField) parameterField).clearParentCategories();
        }

        super.clear();

        if(parameterField instanceof CategoryParameterField) {
            // reset the category value after the base class has cleared the field
            parameterField.setValue("0");
        }
    }
}
