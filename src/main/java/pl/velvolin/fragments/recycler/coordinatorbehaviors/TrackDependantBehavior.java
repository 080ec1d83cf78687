/*
 * Keeps the attached view clear of an overlapping dependency by translating it instead of using
 * CoordinatorLayout's own anchoring. The XML constructor reads the anchor id from layout_anchor.
 * layoutDependsOn then clears the child's anchor so that layout does not position it, and treats
 * only the view with that id as a dependency. On each change of that view, the child moves up by
 * the largest overlap, and trackOffset keeps the last applied value so that an unchanged value is
 * skipped.
 */
package pl.velvolin.fragments.recycler.coordinatorbehaviors;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.velvolin.AppResources;

public class TrackDependantBehavior extends CoordinatorLayout.Behavior<View> {

    private int anchorId;

    public TrackDependantBehavior() {

    }

    public TrackDependantBehavior(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, AppResources.StyleableResources.CoordinatorLayout_LayoutParams);
        anchorId = a.getResourceId(AppResources.StyleableResources.CoordinatorLayout_LayoutParams_layout_anchor, View.NO_ID);
        a.recycle();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) p).setAnchorId(View.NO_ID);
        }
        // The anchor is cleared on every call, so an anchor set elsewhere on these layout params
        // does not survive.
        return dependency.getId() == anchorId;
    }

    private float trackOffset;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == anchorId) {
            updateTranslation(parent, child, dependency);
        }
        // False because only translation changes; the child's own layout position and size stay as
        // they are.
        return false;
    }

    private void updateTranslation(CoordinatorLayout parent, View child, View dependency) {
        float translationY = computeTranslation(parent, child);
        if (translationY != trackOffset) {
            // Stops any running translation so it cannot override the new value.
            ViewCompat.animate(child).cancel();
            // A jump of exactly the dependency's height is animated, for example 0 to -48 when a
            // 48 px view appears. Other steps, as while the dependency slides, are applied
            // directly, so the child follows it frame by frame.
            if (Math.abs(translationY - trackOffset) == dependency.getHeight()) {
                ViewCompat.animate(child).translationY(translationY);
            } else {
                ViewCompat.setTranslationY(child, translationY);
            }
            trackOffset = translationY;
        }
    }

    private float computeTranslation(CoordinatorLayout parent, View child) {
        float minOffset = 0;
        final List<View> dependencies = parent.getDependencies(child);
        for (int i = 0, z = dependencies.size(); i < z; i++) {
            final View view = dependencies.get(i);
            if (parent.doViewsOverlap(child, view)) {
                // Each overlapping view gives its translation minus its height, for example 20 -
                // 48 = -28. The minimum, never above 0, becomes the child's offset.
                minOffset = Math.min(minOffset, ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }
        return minOffset;
    }
}
