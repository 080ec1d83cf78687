/*
 * Shows a bottom sheet where the user picks a reason to reject a transaction and reports the
 * outcome to the caller as a fragment result under REQUEST_KEY_TO_DIALOG. newInstance stores the
 * transaction and sale flag in the arguments. onCreate reads the flag to load reasons, feeds the
 * adapter's selection back into the view model and starts watching its result streams. Success
 * returns true with the chosen reason, closing returns false, failure shows a snackbar, and each
 * status message opens an error screen.
 */
package com.norravia.delivery.ro.dialog.transaction

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.databinding.onCreateViewDataBinding
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.impl.databinding.DialogTransactionRejectBinding
import com.norravia.ui.R
import com.norravia.ui.view.OlxErrorActivity
import com.norravia.ui.view.OlxErrorRejectedTransaction
import com.norravia.ui.view.OlxSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RejectTransactionDialog : Hilt_RejectTransactionDialog() {

    private val viewModel: RejectTransactionViewModel by viewModels()
    val adapter = RejectionReasonsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if arguments were never set, so the dialog must be built through
        // newInstance.
        val isSale = arguments?.getBoolean(EXTRA_TYPE, false)!!
        viewModel.loadRejectionReasons(isSale)
        adapter.chosenReasonChanged = { viewModel.onCheckedChanged(it) }
        // Each new reasons emission replaces the adapter's whole data set.
        collectLatestLifecycleFlow(this, viewModel.reasons) { reason -> adapter.setData(reason) }
        watchForSubmissionResults()
        watchForTransactionStatus()
    }

    private fun watchForTransactionStatus() {
        // launchWhenStarted pauses the loop while the dialog is below STARTED, so no error screen
        // opens while it is stopped.
        lifecycleScope.launchWhenStarted {
            for (status in viewModel.transactionStatusResult) {
                // Falls back to the default error text when the status carries no message.
                val s = status.message ?: R.string.error_default
                val errorData = OlxErrorRejectedTransaction(s)
                OlxErrorActivity.start(requireContext(), errorData)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = buildCustomView()
        return BottomSheetDialog(requireContext()).apply {
            setContentView(view)
        }
    }

    private fun buildCustomView(): View = onCreateViewDataBinding(DialogTransactionRejectBinding::inflate) {
        viewModel = this@RejectTransactionDialog.viewModel
        // Unlike onCreate, this path has no `!!`, so a missing flag binds null rather than
        // throwing.
        isSale = arguments?.getBoolean(EXTRA_TYPE, false)
        // `as?` binds null when the argument is missing or of another type.
        transaction = (arguments?.getSerializable(EXTRA_TRANSACTION) as? Transaction)
        onCloseClickedListener = {
            setFragmentResult(REQUEST_KEY_TO_DIALOG, bundleOf(EXTRA_TYPE_IS_REJECTION_SUCCEED to false))
            dismiss()
        }
        reasons.adapter = this@RejectTransactionDialog.adapter
    }

    private fun watchForSubmissionResults() {
        lifecycleScope.launchWhenStarted {
            for (result in viewModel.finalizeResults) {
                when (result) {
                    SubmissionResult.Success -> {
                        // The reason is read from the view model at the moment of success, so it
                        // matches the submitted choice.
                        setFragmentResult(REQUEST_KEY_TO_DIALOG, bundleOf(EXTRA_TYPE_IS_REJECTION_SUCCEED to true, EXTRA_TYPE_REJECTION_REASON to viewModel.reason.value))
                        dismiss()
                    }
                    SubmissionResult.Failure -> {
                        // Anchoring to the dialog window's content view keeps the snackbar above
                        // the bottom sheet.
                        OlxSnackbar.make(dialog!!.window!!.findViewById(android.R.id.content), -1,
                            message = getString(R.string.something_went_wrong)).show()
                    }
                }
            }
        }
    }

    companion object {

        const val REQUEST_KEY_TO_DIALOG = "RejectTransactionDialog.requestKeyToDialog"
        const val EXTRA_TYPE_IS_REJECTION_SUCCEED = "RejectTransactionDialog.isRejectionSucceed"
        const val EXTRA_TYPE_REJECTION_REASON = "RejectTransactionDialog.rejectionReason"
        const val EXTRA_TRANSACTION = "RejectTransactionDialog.transaction"
        const val EXTRA_TYPE = "RejectTransactionDialog.isSale"

        fun newInstance(transaction: Transaction, isSale: Boolean) = RejectTransactionDialog().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_TRANSACTION, transaction)
                putBoolean(EXTRA_TYPE, isSale)
            }
        }
    }
}
