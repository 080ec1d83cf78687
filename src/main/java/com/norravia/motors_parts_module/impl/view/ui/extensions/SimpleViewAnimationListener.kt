package com.norravia.motors_parts_module.impl.view.ui.extensions

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

/** A view animator listener that does nothing; its users override what they need. */
open class SimpleViewAnimationListener : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {}
    override fun onAnimationEnd(view: View) {}
    override fun onAnimationCancel(view: View) {}
}
