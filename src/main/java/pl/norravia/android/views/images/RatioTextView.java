package pl.norravia.android.views.images;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

/**
 * An underlined TextView whose height is calculated from its measured width
 * and a fixed ratio.
 */
public class RatioTextView extends UnderlinedTextView {

    /**
     * Static, so every instance shares it. Width to height is 4:3.
     */
    private static float ratio = 1.3333334f;

    public RatioTextView(Context context) {
        super(context);
    }

    public RatioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // Height follows from the width and the ratio
        int height = (int) (width / ratio);
        // For example, width 400 gives height 300, whatever height super measured or the height
        // spec allowed.
        setMeasuredDimension(width, height);
    }
}
