/*
 * Turns AppBarLayout offset callbacks into state changes and progress values for subclasses. An
 * offset of 0 is EXPANDED, and an offset whose magnitude reaches the total scroll range is
 * COLLAPSED; anything between is IDLE. currentState keeps the last state, so onStateChanged fires
 * only when the state differs from it. onOffsetProgress gets 0 or 1 at the ends and a fraction in
 * between.
 */
package pl.velvolin.fragments.recycler.coordinatorbehaviors;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
                onOffsetProgress(appBarLayout, 0);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
                onOffsetProgress(appBarLayout, 1);
            }
            currentState = State.COLLAPSED;
        } else {
            // The first callback after leaving either end reports only the state change; progress
            // starts with the next callback.
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            } else {
                int totalScroll = appBarLayout.getTotalScrollRange();
                // totalScroll is positive here, because a zero range with a nonzero offset already
                // took the collapsed branch. For example, a range of 200 and an offset of -50 give
                // 50 / 200 = 0.25.
                float progress = (float) Math.min(totalScroll, Math.abs(i)) / totalScroll;
                onOffsetProgress(appBarLayout, progress);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onOffsetProgress(AppBarLayout appBarLayout, float progress);

}
