package pl.norravia.android.util;

import android.os.Build;

/**
 * What the device's UI can do.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** Property animations (ObjectAnimator, AnimatorSet) exist from Honeycomb on. */
    public static boolean animationsEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
