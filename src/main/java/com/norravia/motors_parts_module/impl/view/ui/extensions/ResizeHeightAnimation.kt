/*
 * Animates a view's height from a set start to a target.
 */
package com.norravia.motors_parts_module.impl.view.ui.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates the height of [view] from its start height (see [setStartHeight]) to [targetHeight].
 */
class ResizeHeightAnimation(private val view: View, private val targetHeight: Int) : Animation() {

    /**
     * Stays 0 until setStartHeight is called, so the height would otherwise grow from nothing.
     */
    private var startHeight = 0

    fun setStartHeight(height: Int) {
        startHeight = height
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The height moves linearly with the interpolated time. For example, start 100, target 300
        // and time 0.5 give 200; toInt truncates.
        view.layoutParams.height = (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds() = true
}
