package com.norravia.ui.view

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The app's snackbar: a short message at the bottom of [view]'s screen for [duration]. */
object OlxSnackbar {
    fun make(view: View, duration: Int, message: String): Snackbar = Snackbar.make(view, message, duration)
}
