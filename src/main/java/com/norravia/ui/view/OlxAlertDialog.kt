package com.norravia.ui.view

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert: an optional icon over a title, an optional message and one button, which
 * closes the dialog and then runs [onPositiveClick].
 */
class OlxAlertDialog(
    private val context: Context,
    @StringRes private val title: Int,
    private val message: CharSequence? = null,
    @StringRes private val positiveRes: Int = android.R.string.ok,
    private val onPositiveClick: () -> Unit = {},
    @DrawableRes private val iconLogo: Int? = null,
) {

    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .apply { message?.let { setMessage(it) } }
            .apply { iconLogo?.let { setIcon(it) } }
            .setCancelable(false)
            .setPositiveButton(positiveRes) { dialog, _ ->
                dialog.dismiss()
                onPositiveClick()
            }
            .show()
}
