package com.norravia.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main thread's tasks until [value] gives something, which it returns; the app's calls to
 * the replacement server answer on other threads in the meantime.
 */
fun <T : Any> waitFor(value: () -> T?): T {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    error("Nothing came")
}
