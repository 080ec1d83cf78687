/*
 * Shrinks and fades the attached view away when a nested scroll consumes positive vertical
 * distance, and grows it back on negative distance. The hiding flag is set and cleared by the hide
 * animation's listener and stops repeated scroll events from restarting a hide in progress. The
 * view turns INVISIBLE only when that animation ends. show sets VISIBLE before animating so that
 * the grow and fade-in can be seen.
 */
package pl.velvolin.fragments.recycler.coordinatorbehaviors;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

public class CustomBehavior extends CoordinatorLayout.Behavior<View> {

    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    public CustomBehavior(){}

    public CustomBehavior(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        // Only purely vertical scrolls are accepted here; any other axes fall back to the base
        // Behavior's answer.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    private boolean hiding = false;

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               View child, View target,
                               int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        if ( dyConsumed > 0 && !hiding && child.getVisibility() == View.VISIBLE ){
            hide(child);
        } else if ( dyConsumed < 0 && child.getVisibility() != View.VISIBLE ){
            show(child);
        }
    }

    private void hide(View child){
        ViewCompat.animate(child).scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setInterpolator(interpolator).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        hiding = true;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        hiding = false;
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        // Clears the flag but leaves visibility unchanged, so the next positive
                        // scroll can start a new hide.
                        hiding = false;
                    }
                })
                .start();
    }

    private void show(View child){
        child.setVisibility(View.VISIBLE);

        // Clearing the listener keeps the hide callbacks, one of which sets INVISIBLE, from
        // running for this animation.
        ViewCompat.animate(child).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setInterpolator(interpolator).withLayer().setListener(null).start();
    }
}
