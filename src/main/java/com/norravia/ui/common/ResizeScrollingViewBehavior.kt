package com.norravia.ui.common

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Lays the content out under the app bar like [AppBarLayout.ScrollingViewBehavior], and resizes
 * it to the space left under the bar, so that its bottom stays on screen as the bar collapses or
 * expands.
 */
class ResizeScrollingViewBehavior(context: Context) : AppBarLayout.ScrollingViewBehavior(context, null) {

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val moved = super.onDependentViewChanged(parent, child, dependency)
        val height = parent.height - dependency.bottom
        if (height > 0 && child.layoutParams.height != height) {
            child.layoutParams.height = height
            child.requestLayout()
            return true
        }
        return moved
    }
}
