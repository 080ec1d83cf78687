/*
 * Shows a package's description lines in an alert dialog titled with the package name. newInstance
 * flattens each description into one text line up front and stores the lines and the name as
 * arguments, so the dialog rebuilds from them after recreation.
 */
package com.syletia.olx.monetization.presentation.variants

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.syletia.olx.monetization.data.model.Description

/** The categories (and regions) that a package covers, in a dialog. */
class DescriptionsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_NAME))
            .setItems(args.getStringArray(ARG_LINES), null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val ARG_NAME = "packet_name"
        private const val ARG_LINES = "lines"

        fun newInstance(packetName: String, descriptions: List<Description>) = DescriptionsDialogFragment().apply {
            arguments = bundleOf(ARG_NAME to packetName, ARG_LINES to descriptions.map { it.line() }.toTypedArray())
        }

        /**
         * Joins category and location with a middle dot and drops whichever is null. For example,
         * Cars with no location gives just Cars. DescriptionsFragment builds its lines with this
         * same helper.
         */
        internal fun Description.line() = listOfNotNull(category, location).joinToString(" · ")
    }
}
