/*
 * Shows one card, passed in as a parcelable argument, in a bottom sheet and reports the user's
 * choice to the host context when that context implements ConfirmationListener. The confirm and
 * close clicks each set a flag, notify the listener and dismiss. The dismiss handler then sends a
 * cancel only if no result has gone out yet. This way the listener gets at most one callback per
 * dismissal.
 */
package pl.velvolin.features.safedeal.ui.transaction.details

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravia.databinding.onCreateViewDataBinding
import pl.norravia.cee.databinding.DialogSafedealSellerChangeCardBinding
import pl.velvolin.features.safedeal.domain.model.CardModel

class ChangeSellerCardDialog : BottomSheetDialogFragment() {
    interface ConfirmationListener {
        fun onCardConfirmed(cardId: String)
        fun onCancelCardConfirmation()
    }

    companion object {
        const val EXTRA_CARD = "ChangeSellerCard.card"

        fun newInstance(card: CardModel) = ChangeSellerCardDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_CARD, card)
            }
        }
    }

    /**
     * Read lazily because fragment arguments are only available after creation; if the entry is
     * missing or null, requireNotNull throws. NONE skips locking, so this must only be read from
     * one thread.
     */
    private val card: CardModel by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getParcelable<CardModel>(EXTRA_CARD))
    }
    private var listener: ConfirmationListener? = null
    /**
     * Set before dismiss() in both click handlers so that onDismiss does not send a second, cancel
     * callback.
     */
    private var callbackSent = false

    private fun cancelCardConfirmation() {
        callbackSent = true
        listener?.onCancelCardConfirmation()
        dismiss()
    }

    private fun confirmCard() {
        callbackSent = true
        listener?.onCardConfirmed(card.id)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host Context implementing the interface is kept; otherwise listener stays null
        // and every callback is dropped.
        when (context) {
            is ConfirmationListener -> listener = context
        }
    }

    /**
     * The binding's close and confirm handlers point at the private methods, and the view this
     * yields becomes the content of the returned BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = onCreateViewDataBinding(
        DialogSafedealSellerChangeCardBinding::inflate,
    ) {
        cardModel = card
        onCloseClicked = ::cancelCardConfirmation
        onConfirmClicked = ::confirmCard
    }.run {
        BottomSheetDialog(requireContext()).apply {
            setContentView(this@run)
        }
    }

    /**
     * Every dismissal reaches here, including those started by confirmCard and
     * cancelCardConfirmation; the listener receives a cancel callback only when neither has
     * already reported a result.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!callbackSent) listener?.onCancelCardConfirmation()
    }
}
