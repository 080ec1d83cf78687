package com.norravia.ui.widget

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows [text] briefly, or for [duration]. */
fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

/** Shows the text of [message] briefly. */
fun showToast(context: Context, @StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
