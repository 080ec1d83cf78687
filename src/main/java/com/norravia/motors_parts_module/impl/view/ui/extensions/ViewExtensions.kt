/*
 * Adds View helpers for height and fade animations, theme drawables, inflation and a data-binding
 * visibility switch. collapse and expand run a ResizeHeightAnimation from a start height to a
 * target height and call back when it ends. fadeInWithFunc and fadeOut drive the view's property
 * animator through anim, and fadeInWithFunc calls visible to show the view before fading it in.
 */
package com.norravia.motors_parts_module.impl.view.ui.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.databinding.BindingAdapter

fun <T : View> T.anim(f: (ViewPropertyAnimatorCompat) -> Unit) {
    f(ViewCompat.animate(this))
}

/**
 * Collapse a view to 0 height with slide animation
 *
 * @param duration duration of animation in milliseconds
 * @param block callback to be called when finish animation
 */
fun View.collapse(duration: Long = 200, block: (View) -> Unit = {}) {
    // The target height is 0 and the start is the current laid-out height, so a 120px view
    // animates from 120 to 0.
    val collapseAnimation = ResizeHeightAnimation(this, 0)
    collapseAnimation.duration = duration
    collapseAnimation.interpolator = AccelerateDecelerateInterpolator()
    collapseAnimation.setStartHeight(height)
    collapseAnimation.setAnimationListener(object : SimpleAnimationListener() {
        override fun onAnimationEnd(finishedAnimation: Animation) {
            block(this@collapse)
        }
    })
    startAnimation(collapseAnimation)
}

/**
 * Expand a view to its full height with slide animation
 *
 * @param duration duration of animation in milliseconds
 * @param fromCurrentHeight whether to start expanding from the view's current height
 * @param onEnd callback to be called when finish animation
 */
fun View.expand(duration: Long = 200, fromCurrentHeight: Boolean = false, onEnd: () -> Unit = {}) {
    val viewHeight = if (fromCurrentHeight) height else 1
    // Shrinks the layout height before the view becomes visible, so its first shown frame is small
    // rather than full size; with fromCurrentHeight false it starts at 1 pixel.
    layoutParams.height = viewHeight
    visibility = View.VISIBLE
    // Measuring at the parent's exact width with unbounded height makes measuredHeight the height
    // the content needs at that width. The parent must be a View or this cast throws.
    val widthSpec = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, heightSpec)
    val expandAnimation = ResizeHeightAnimation(this, measuredHeight)
    expandAnimation.duration = duration
    expandAnimation.interpolator = AccelerateDecelerateInterpolator()
    expandAnimation.setStartHeight(if (fromCurrentHeight) height else 0)
    expandAnimation.setAnimationListener(object : SimpleAnimationListener() {
        override fun onAnimationEnd(finishedAnimation: Animation) {
            super.onAnimationEnd(finishedAnimation)
            onEnd()
        }
    })
    startAnimation(expandAnimation)
}

fun <T : View> T.fadeInWithFunc(duration: Long = 350, startDelay: Long = 0, func: (v: View) -> Unit = {}) {
    // Alpha is zeroed before showing so the view never appears at full opacity for a frame.
    alpha = 0f
    visible(true)
    anim {
        it.alpha(1f)
        it.duration = duration
        it.startDelay = startDelay
        it.setListener(object : SimpleViewAnimationListener() {
            override fun onAnimationEnd(view: View) {
                func(view)
            }
        })
        it.start()
    }
}

/**
 * Only alpha changes, so the faded view keeps its visibility and layout space.
 */
fun <T : View> T.fadeOut(duration: Long = 350, startDelay: Long = 0, func: (v: View) -> Unit = {}) {
    anim {
        it.alpha(0f)
        it.duration = duration
        it.startDelay = startDelay
        it.setListener(object : SimpleViewAnimationListener() {
            override fun onAnimationEnd(view: View) {
                func(view)
            }
        })
        it.start()
    }
}

fun View.getDrawableFromAttrRes(attrRes: Int): Drawable? = with(context) {
    // One attribute is requested, so its value sits at index 0. recycle runs even if reading
    // throws, and the result is null when the theme leaves the attribute unset.
    val ta = context.obtainStyledAttributes(intArrayOf(attrRes))
    try {
        ta.getDrawable(0)
    } finally {
        ta.recycle()
    }
}

/**
 * With attach true the layout is added to this group, and the group itself is returned rather than
 * the inflated child.
 */
fun ViewGroup.inflate(resId: Int, attach: Boolean = true): View = View.inflate(context, resId, if (attach) this else null)

@BindingAdapter("visible")
fun View.visible(visible: Boolean){
    // GONE rather than INVISIBLE, so a hidden view frees its space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
