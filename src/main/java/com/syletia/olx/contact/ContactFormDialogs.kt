/*
 * Defines three dialog fragments that each show a title, an explanation and an OK button through
 * one shared builder extension. Two of them offer a static newInstance factory that Java callers
 * can use, and the third is created through its constructor.
 */
package com.syletia.olx.contact

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import pl.velvolin.R

/** Why the seller's phone is shown only to signed-in users. */
class LoginWallExplanationDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        explanation(R.string.contact_login_wall_title, R.string.contact_login_wall_explanation)

    companion object {
        @JvmStatic
        fun newInstance() = LoginWallExplanationDialogFragment()
    }
}

/** Why no more phone numbers are shown for now. */
class PhoneLimitExplanationDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        explanation(R.string.contact_phone_limit_title, R.string.contact_phone_limit_explanation)

    companion object {
        @JvmStatic
        fun newInstance() = PhoneLimitExplanationDialogFragment()
    }
}

/** Why no new conversation can be started for now. */
class ConversationsLimitDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        explanation(R.string.contact_conversations_limit_title, R.string.contact_conversations_limit_explanation)
}

/**
 * Building from requireContext means this must run while the fragment is attached. The OK button
 * has no listener, so tapping it only dismisses the dialog.
 */
private fun DialogFragment.explanation(title: Int, message: Int): Dialog =
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.contact_dialog_ok, null)
        .create()
