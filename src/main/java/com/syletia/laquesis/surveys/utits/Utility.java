package com.syletia.laquesis.surveys.utits;

import android.view.View;

/** Helpers of the survey screen. */
public final class Utility {

    private static final long ENTER_DURATION_MILLIS = 300;

    private Utility() {
    }

    /** Slides a row in from the side the user goes to: from the right going on, from the left going back. */
    public static void runEnterAnimation(View view, boolean goingNext) {
        float width = view.getResources().getDisplayMetrics().widthPixels;
        view.setTranslationX(goingNext ? width : -width);
        view.setAlpha(0f);
        view.animate().translationX(0f).alpha(1f).setDuration(ENTER_DURATION_MILLIS).start();
    }
}
