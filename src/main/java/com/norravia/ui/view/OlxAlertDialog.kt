package com.norravia.ui.view

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert: an optional icon over a title, an optional message, the button that closes
 * the dialog and then runs [onPositiveClick], and, where given, one that only closes it.
 */
class OlxAlertDialog(
    private val context: Context,
    @StringRes private val title: Int,
    private val message: CharSequence? = null,
    @StringRes private val positiveRes: Int = android.R.string.ok,
    private val onPositiveClick: () -> Unit = {},
    @DrawableRes private val iconLogo: Int? = null,
    @StringRes private val negativeRes: Int? = null,
) {

    /**
     * A question: [titleRes] over [messageRes], the primary button to do it (which runs
     * [listener]), the secondary one to leave it, and [closeIcon] beside the title.
     */
    constructor(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes primaryButtonActionRes: Int,
        @StringRes secondaryButtonActionRes: Int,
        listener: () -> Unit,
        @DrawableRes closeIcon: Int? = null,
    ) : this(
        context = context,
        title = titleRes,
        message = context.getString(messageRes).takeIf { it.isNotEmpty() },
        positiveRes = primaryButtonActionRes,
        onPositiveClick = listener,
        iconLogo = closeIcon,
        negativeRes = secondaryButtonActionRes,
    )

    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .apply { message?.let { setMessage(it) } }
            .apply { iconLogo?.let { setIcon(it) } }
            .setCancelable(negativeRes != null)
            .apply { negativeRes?.let { setNegativeButton(it) { dialog, _ -> dialog.dismiss() } } }
            .setPositiveButton(positiveRes) { dialog, _ ->
                dialog.dismiss()
                onPositiveClick()
            }
            .show()
}
