/*
 * Holds back an action until three seconds pass with no text change, or runs it at once when the
 * field loses focus. It is attached as both text watcher and focus listener, and `onNewAction`
 * swaps the action. All timing runs on the main looper.
 */
package com.norravia.delivery.ro.ad

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

internal class DrawableEndDebouncer : TextWatcher, View.OnFocusChangeListener {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The action is read when the Runnable runs, so an action swapped in before the delay ends is
     * the one that runs.
     */
    private val postableAction = Runnable {
        action.invoke()
    }

    private var action: () -> Unit = {}

    private fun resetTimer() {
        // Removing first leaves at most one pending run, so edits at 0 ms and 2000 ms run the
        // action once, at 5000 ms.
        handler.removeCallbacks(postableAction)
        handler.postDelayed(postableAction, DELAY)
    }

    override fun afterTextChanged(s: Editable?) {
        resetTimer()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus starts the countdown even with no edit.
            resetTimer()
        } else {
            // The pending run is cancelled so the action does not run twice.
            handler.removeCallbacks(postableAction)
            action.invoke()
        }
    }

    fun onNewAction(newAction: () -> Unit) {
        action = newAction
    }

    private companion object {
        const val DELAY = 3000L
    }
}
