package com.norravia.ui.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] once, the first time the whole of the view shows on the screen (it has a size,
 * and none of it is scrolled away or hidden).
 */
fun View.doOnFullyVisible(action: () -> Unit) {
    val rect = Rect()
    val listener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (isShown && height > 0 && getGlobalVisibleRect(rect) && rect.height() == height && rect.width() == width) {
                viewTreeObserver.removeOnPreDrawListener(this)
                action()
            }
            return true
        }
    }
    viewTreeObserver.addOnPreDrawListener(listener)
}
