package com.norravia.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Shows [text] in a small bubble next to [anchor]: below it, or above where [alignTop]. A
 * dismissable bubble closes on a tap anywhere; [onDismissed] runs when it closes.
 */
fun showTooltialog(
    anchor: View,
    text: String,
    arrowPosition: Int = 0,
    isDismissable: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    alignTop: Boolean = false,
    onDismissed: (() -> Unit)? = null,
): PopupWindow {
    val density = anchor.resources.displayMetrics.density
    val bubble = TextView(anchor.context).apply {
        this.text = text
        this.maxLines = maxLines
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundColor(0xFF002F34.toInt())
        val padding = (12 * density).toInt()
        setPadding(padding, padding, padding, padding)
        gravity = when (arrowPosition) {
            1 -> Gravity.START
            2 -> Gravity.CENTER_HORIZONTAL
            else -> Gravity.NO_GRAVITY
        }
    }
    val popup = PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    popup.isOutsideTouchable = isDismissable
    popup.isTouchable = isDismissable
    bubble.setOnClickListener { if (isDismissable) popup.dismiss() }
    popup.setOnDismissListener { onDismissed?.invoke() }
    if (alignTop) {
        bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popup.showAsDropDown(anchor, 0, -(anchor.height + bubble.measuredHeight))
    } else {
        popup.showAsDropDown(anchor)
    }
    return popup
}

/** Shows [text] in a bubble next to this view; see [showTooltialog]. */
@JvmName("showTooltialogAt")
fun View.showTooltialog(
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    alignTop: Boolean = false,
    arrowPosition: Int = 0,
    isDismissable: Boolean = true,
    onDismissed: (() -> Unit)? = null,
): PopupWindow = showTooltialog(this, text, arrowPosition, isDismissable, maxLines, alignTop, onDismissed)
