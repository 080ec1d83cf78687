/*
 * Sets and reads the visibility of views, converts dp to pixels with the display's metrics, and
 * hides the soft keyboard; hiding uses GONE, so a hidden view takes no room in its layout.
 */
package pl.norravia.android.util;

import android.view.View;

/**
 * Shows and hides views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The one-argument form can only show the view.
     */
    public static void setVisible(View view) {
        show(view);
    }

    /** Shows the view when visible is true and hides it (GONE) otherwise. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static float dpToPx(float dp, android.content.Context context) {
        // applyDimension multiplies by the display density: 16 dp on a density of 2.0 gives 32.0
        // px.
        return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** Hides the soft keyboard of the screen's focused view. */
    public static void hideKeyboard(android.app.Activity activity) {
        View focused = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focused != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
