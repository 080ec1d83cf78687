/*
 * AutoCompleteTextView that forwards pressed and grayed state to a TintHelper and filters
 * suggestions at any text length.
 */
package pl.norravia.android.views;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

public class TintAutoCompleteTextView extends AppCompatAutoCompleteTextView implements GrayableView {
    protected TintHelper tintHelper = new TintHelper(this);

    public TintAutoCompleteTextView(Context context) {
        // Delegates with null attributes, so only the two-argument path runs the base setup.
        this(context, null);
    }

    public TintAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPressed(boolean isPressed) {
        super.setPressed(isPressed);
        tintHelper.setPressed(isPressed);
    }

    @Override
    public void setIsGrayed(boolean isGrayed) {
        tintHelper.setGrayed(isGrayed);
    }

    @Override
    public boolean enoughToFilter() {
        // Always true, so the completion threshold is ignored and even empty text is enough to
        // filter and show suggestions.
        return true;
    }
}
