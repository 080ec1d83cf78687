/*
 * EditText that forwards pressed and grayed state to a TintHelper, the same way the spinner and
 * autocomplete views do.
 */
package pl.norravia.android.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class TintEditText extends AppCompatEditText implements GrayableView {
    private static final int[] BACKGROUND_ATTRS = new int[] {android.R.attr.background};
    protected TintHelper tintHelper = new TintHelper(this);

    public TintEditText(Context context) {
        // Delegates with null attributes to the two-argument constructor.
        this(context, null);
    }

    public TintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPressed(boolean isPressed) {
        super.setPressed(isPressed);
        // The base pressed state is updated first, then the tint follows it.
        tintHelper.setPressed(isPressed);
    }

    @Override
    public void setIsGrayed(boolean isGrayed) {
        tintHelper.setGrayed(isGrayed);
    }
}
