/*
 * Image view whose height comes from its measured width and a width-to-height ratio.
 * setAspectRatio keeps the ratio between 2/3 and 1.25. onMeasure lets ImageView measure first,
 * then keeps that width and replaces the height.
 */
package pl.norravia.android.views.images;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {
    /**
     * Width to height aspect ratio.
     */
    protected float aspectRatio = 1.0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sets aspect ratio, clamped between 2/3 and 1.25.
     */
    public void setAspectRatio(float aspectRatio) {
        // Values outside the range are set to the nearest bound, so 2.0 is stored as 1.25 and 0.5
        // as 0.6666667.
        if (aspectRatio > 1.25f) {
            this.aspectRatio = 1.25f;
        } else if (aspectRatio < 0.6666667f) {
            this.aspectRatio = 0.6666667f;
        } else {
            this.aspectRatio = aspectRatio;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // The height spec has no say in the final height, and the cast drops the fraction: a width
        // of 300 at ratio 1.25 gives 240.
        int height = (int) (width / aspectRatio);
        setMeasuredDimension(width, height);
    }
}
