package pl.norravia.android.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Tints an input view by its state: its background takes the accent while pressed, and the whole
 * view fades while grayed out.
 */
public class TintHelper {

    private static final int PRESSED_TINT = 0x6623E5DB;
    private static final float GRAYED_ALPHA = 0.5f;

    private final View view;
    private boolean pressed;
    private boolean grayed;

    public TintHelper(View view) {
        this.view = view;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
        apply();
    }

    public void setGrayed(boolean grayed) {
        this.grayed = grayed;
        apply();
    }

    private void apply() {
        Drawable background = view.getBackground();
        if (background != null) {
            if (pressed) {
                background.mutate().setColorFilter(PRESSED_TINT, PorterDuff.Mode.SRC_ATOP);
            } else {
                background.clearColorFilter();
            }
        }
        view.setAlpha(grayed ? GRAYED_ALPHA : 1f);
    }
}
