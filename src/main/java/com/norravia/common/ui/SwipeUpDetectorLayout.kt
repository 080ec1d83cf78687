/*
 * Wraps child views and runs a GestureDetector over each touch stream to report fast upward flings
 * through onSwipeUp. Events pass through onInterceptTouchEvent first; once the detector claims
 * one, the layout intercepts and later events reach onTouchEvent. The listener shares a flag with
 * the layout. A mostly horizontal scroll clears the flag for the rest of the gesture, and an up or
 * cancel seen during interception sets it again.
 */
package com.norravia.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Calls onSwipeUp on a fast upward fling. A horizontal drag disables detection until the
 * gesture ends; a short drag does not trigger onSwipeUp.
 */
class SwipeUpDetectorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onSwipeUp: () -> Unit = {}

    private val gestureDetector = GestureDetector(context, SwipeDetector())

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // True when a listener callback such as onFling claims the event, which takes the rest of
        // the gesture away from the children.
        if (gestureDetector.onTouchEvent(ev)) {
            return true
        }
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            isGestureDetectionActive = true
        }
        return super.onInterceptTouchEvent(ev)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    private var isGestureDetectionActive = true


    inner class SwipeDetector : GestureDetector.SimpleOnGestureListener() {
        private val config = ViewConfiguration.get(context)

        override fun onScroll(
            event1: MotionEvent?,
            event2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (event1 == null) {
                return false
            }
            if (!isGestureDetectionActive) {
                return false
            }
            // Positive diffY means the finger moved up, since screen y grows downward; a start at
            // y=800 and an end at y=500 gives 300.
            val diffX = event1.x - event2.x
            val diffY = event1.y - event2.y
            // A drag wider than it is tall, for example dx 120 and dy 40, turns detection off
            // until the gesture ends.
            if (abs(diffX) > abs(diffY)) {
                isGestureDetectionActive = false
                return false
            }
            // A scroll that is still within the paging slop is left for onFling to judge.
            if (abs(diffY) < config.scaledPagingTouchSlop) {
                return false
            }
            return false
        }

        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            if (event1 == null) {
                return false
            }
            if (!isGestureDetectionActive) {
                return false // detection stays off until the current gesture ends
            }
            val diffX = event1.x - event2.x
            val diffY = event1.y - event2.y
            if (abs(diffX) > abs(diffY)) {
                return false // Horizontal swipe
            }
            if (abs(diffY) < config.scaledPagingTouchSlop) {
                return false // movement below the paging touch slop
            }
            // Downward flings are still claimed, so the children lose the rest of that gesture,
            // but no callback runs.
            if (diffY < 0) {
                return true // Swipe down
            }
            // The absolute value of velocityY, which GestureDetector reports in pixels per second,
            // is compared against this threshold.
            if (abs(velocityY) > MIN_SWIPE_VELOCITY) {
                onSwipeUp()
            }
            // Returns true even when the fling was too slow, so the event is consumed without a
            // callback.
            return true
        }
    }

    private companion object {
        @Deprecated("use swiping direction instead")
        const val MIN_SWIPE_VELOCITY = 4000
    }
}
