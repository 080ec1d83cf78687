/*
 * Works on the hint view inside a CoordinatorLayout and reacts to pre-scroll dy only while the
 * HintCondition given to setCondition is active; with no condition, every scroll is ignored.
 * scrollDirection holds the last direction, so hide or show runs once per change of direction and
 * not on every event. Both paths cancel the running AnimatorSet first, so an old fade cannot
 * overwrite the new alpha.
 */
package pl.velvolin.fragments.recycler.coordinatorbehaviors;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Behavior that hides the hint when scrolling down and, when scrolling up,
 * fades it in after a delay and fades it out again later.
 */
public class ChooseCategoryHintBehavior extends CoordinatorLayout.Behavior<View> {

    public interface HintCondition {
        boolean isActive();
    }

    private HintCondition condition;

    public ChooseCategoryHintBehavior(){
    }
    public ChooseCategoryHintBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void setCondition(HintCondition condition) {
        this.condition = condition;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        // Accepts any scroll whose axes include vertical, so that onNestedPreScroll receives dy.
        return ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
    }

    private int scrollDirection;

    AnimatorSet animator;

    private void hideHint(View child){
        if ( animator != null ){
            animator.cancel();
            animator = null;
        }

        child.setAlpha(0.0f);
    }

    private void showHint(View child){
        if ( animator != null ){
            animator.cancel();
            animator = null;
        }

        // Timeline: fade-in waits 1000 ms and runs 400 ms. Fade-out starts after it, waits 3000 ms
        // more, and ends at about 4800 ms, so the hint is fully shown from roughly 1.4 s to 4.4 s.
        ObjectAnimator in = ObjectAnimator.ofFloat( child, "alpha", 0.0f, 1.0f ).setDuration(400);
        ObjectAnimator out = ObjectAnimator.ofFloat( child, "alpha", 1.0f, 0.0f ).setDuration(400);

        in.setStartDelay(1000);

        out.setStartDelay(3000);

        animator = new AnimatorSet();

        animator.playSequentially( in, out );

        animator.start();
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  View child, View target, int dx, int dy, int[] consumed) {

        // Check if we should count it
        if (condition != null && condition.isActive()) {
            // Positive dy hides the hint at once, and negative dy starts the delayed fade;
            // repeated events in the same direction change nothing.
            if ( dy > 0 && scrollDirection != 1 ){
                scrollDirection = 1;
                hideHint(child);
            } else if (dy < 0 && scrollDirection != -1){
                scrollDirection = -1;
                showHint(child);
            }
        }
    }
}
