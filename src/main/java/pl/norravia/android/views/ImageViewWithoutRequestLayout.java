/*
 * ImageView whose requestLayout does nothing, so changing its image never asks the parent
 * hierarchy for a new layout pass; its bounds stay as last measured until some other view triggers
 * layout.
 */
package pl.norravia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewWithoutRequestLayout extends ImageView {
    public ImageViewWithoutRequestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageViewWithoutRequestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewWithoutRequestLayout(Context context) {
        super(context);
    }

    @Override
    public void requestLayout() {
        // layout requests are intentionally skipped
    }
}
