/*
 * Checks the eye icon of the password field. A touch released over the right-hand icon switches
 * between the hidden and the visible password input type, a release elsewhere changes nothing, and
 * an empty field has no icon. Each test builds a laid-out field so that touch positions can be
 * aimed at the icon.
 */
package com.scottyab.showhidepasswordedittext

import android.os.SystemClock
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.velvolin.R

@RunWith(RobolectricTestRunner::class)
class ModifiedShowHidePasswordEditTextTest {

    private val hidden = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    private val shown = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

    /**
     * The themed context lets the view resolve its theme attributes; layout gives it bounds of 400
     * by 60, so x positions map onto the view.
     */
    private fun field() = ModifiedShowHidePasswordEditText(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    ).apply { layout(0, 0, 400, 60) }

    private fun release(view: ModifiedShowHidePasswordEditText, x: Float) {
        val now = SystemClock.uptimeMillis()
        // Sends only an ACTION_UP at mid-height y 30, with down time and event time both now; the
        // toggle must happen on the release alone.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 30f, 0))
    }

    @Test
    fun aReleaseOnTheIconShowsAndHidesThePassword() {
        val view = field()
        assertEquals(hidden, view.inputType)
        view.setText("secret")
        // Index 2 is the right-hand compound drawable, the icon, which is present once there is
        // text.
        assertNotNull(view.compoundDrawables[2])

        // x 395 lies 5 pixels inside the right edge, over the icon.
        release(view, 395f)
        assertEquals(shown, view.inputType)
        release(view, 395f)
        assertEquals(hidden, view.inputType)
    }

    @Test
    fun aReleaseAwayFromTheIconOrAnEmptyFieldLeavesItHidden() {
        val view = field()
        view.setText("secret")
        // x 100 is far from the icon, so the input type stays hidden.
        release(view, 100f)
        assertEquals(hidden, view.inputType)

        view.setText("")
        // Clearing the text must remove the icon.
        assertNull(view.compoundDrawables[2])
    }
}
