package pl.velvolin.features.safedeal.ui.dialog.str

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import pl.norravia.cee.R

/** What the seller pays of a price when the item is sold with delivery. */
class SellerTakeRateInfoDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.posting_seller_take_rate_title)
            .setMessage(R.string.posting_seller_take_rate_text)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
