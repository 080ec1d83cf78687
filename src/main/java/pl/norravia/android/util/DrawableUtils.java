package pl.norravia.android.util;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * Helpers for drawables.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** The drawable, tinted with the colour. */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
