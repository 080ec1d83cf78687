/*
 * Shows a bottom sheet that asks the user to confirm a card passed in through the fragment
 * arguments, together with a seller flag. Both values are bound into the layout along with close
 * and confirm callbacks. Either button reports to the parent fragment, if it implements
 * ConfirmationListener, and then dismisses the sheet.
 */
package pl.velvolin.features.safedeal.ui.config

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravia.databinding.onCreateViewDataBinding
import pl.norravia.cee.databinding.DialogSafedealDeleteCardBinding
import pl.velvolin.features.safedeal.domain.model.CardModel

class DeleteCardDialog : BottomSheetDialogFragment() {

    interface ConfirmationListener {

        fun onCardConfirmed(cardId: String, isSeller: Boolean)

        fun onCancelCardConfirmation(isSeller: Boolean)
    }

    /**
     * Read lazily from the arguments set by newInstance. It throws if the arguments are missing or
     * the card entry is absent.
     */
    private val card by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getParcelable<CardModel>(EXTRA_CARD))
    }
    /**
     * A missing entry reads as false, the getBoolean default.
     */
    private val isSeller by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean(EXTRA_IS_SELLER) }

    private var listener: ConfirmationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a parent fragment is checked. If the sheet is shown from an activity, or the parent
        // does not implement the interface, listener stays null and both buttons simply dismiss.
        parentFragment.let {
            if (it is ConfirmationListener) {
                listener = it
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = onCreateViewDataBinding(DialogSafedealDeleteCardBinding::inflate) {
            cardModel = card
            seller = isSeller
            onCloseClicked = { cancelCardConfirmation() }
            onConfirmClicked = { confirmCard() }
        }

        return BottomSheetDialog(requireContext()).apply { setContentView(binding) }
    }

    private fun confirmCard() {
        // The listener is notified before dismiss so the result is delivered while the sheet is
        // still attached.
        listener?.onCardConfirmed(card.id, isSeller)
        dismiss()
    }

    private fun cancelCardConfirmation() {
        listener?.onCancelCardConfirmation(isSeller)
        dismiss()
    }

    companion object {
        const val EXTRA_CARD = "DeleteCardDialog.card"
        const val EXTRA_IS_SELLER = "DeleteCardDialog.isSeller"

        /**
         * The keys here must match the ones read by the lazy card and isSeller properties.
         */
        fun newInstance(card: CardModel, isSeller: Boolean): DeleteCardDialog {
            return DeleteCardDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_CARD, card)
                    putBoolean(EXTRA_IS_SELLER, isSeller)
                }
            }
        }
    }
}
