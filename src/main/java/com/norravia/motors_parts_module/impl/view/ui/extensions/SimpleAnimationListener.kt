package com.norravia.motors_parts_module.impl.view.ui.extensions

import android.view.animation.Animation

/** An animation listener that does nothing; its users override what they need. */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(finishedAnimation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
