/*
 * Variant of InputTextEdit whose initView replaces the edit field with an autocomplete field
 * inflated from its own layout, stores it in textEdit and hands it to setContents.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import pl.velvolin.AppResources;

public class AutocompleteInputTextEdit extends InputTextEdit {

	public AutocompleteInputTextEdit(Context context) {
		super(context);
	}

	public AutocompleteInputTextEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutocompleteInputTextEdit(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initView() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null root, the inflater ignores the layout params declared on the layout's root
		// element, so the field's size comes from whatever setContents applies.
		EditText textEdit = (EditText) inflater.inflate(AppResources.LayoutResources.widget_input_autocomplete_textedit, null);

        // Only the left padding is taken from the dimension resource; top, right and bottom keep
        // the values from the inflated layout.
        textEdit.setPadding(getContext().getResources().getDimensionPixelSize(AppResources.DimenResources.input_left_padding),
                textEdit.getPaddingTop(),
                textEdit.getPaddingRight(),
                textEdit.getPaddingBottom());

		this.textEdit = textEdit;

		setContents(this.textEdit);
	}

	@Override
	public EditText getView() {
		return textEdit;
	}
}
