/*
 * ImageView that tells RecyclableDrawable instances whether they are currently shown. Each
 * drawable passed to setImageDrawable is marked displayed and the one it replaces is marked not
 * displayed. Detaching from the window clears the image, which marks the last drawable not
 * displayed.
 */
package pl.norravia.android.images.gallery.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Implementation of ImageView that keeps track of its recycling state
 */
public class RecyclingImageView extends ImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // mark image as recycled when detached from the window
        setImageDrawable(null);

        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Read before super replaces it, since afterwards getDrawable returns the new drawable.
        Drawable previousDrawable = getDrawable();
        super.setImageDrawable(drawable);

        markRecycled(drawable, true);
        markRecycled(previousDrawable, false);
    }

    /**
     * A LayerDrawable is walked layer by layer, recursing into nested layers. A null drawable or
     * any other type fails both instanceof checks and is left untouched.
     */
    private static void markRecycled(Drawable drawable, boolean newState) {
        if (drawable instanceof RecyclableDrawable) {
            ((RecyclableDrawable) drawable).setDisplayed(newState);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;

            int numberOfLayers = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < numberOfLayers; i++) {
                markRecycled(layerDrawable.getDrawable(i), newState);
            }
        }
    }
}
