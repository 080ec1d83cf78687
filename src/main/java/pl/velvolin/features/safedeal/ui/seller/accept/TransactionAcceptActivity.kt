/*
 * Hosts the seller's acceptance of one order. onCreate reads the order id from the intent, asks
 * TransactionAcceptViewModel to load it, and adds TransactionSummaryFragment once the seller's
 * data arrives. The view model's events then drive the rest: after acceptance they open the
 * order's details and close this screen, they show failures as toasts, and they show the seller's
 * contact in a dialog. A card chosen in CardDropdownFragment reaches the view model through
 * onCardSelected.
 */
package pl.velvolin.features.safedeal.ui.seller.accept

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.commit
import com.norravia.common.core.android.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint
import pl.norravia.cee.R
import pl.velvolin.features.safedeal.domain.model.CardModel
import pl.velvolin.features.safedeal.ui.card.CardDropdownFragment
import pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment
import pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity

/**
 * The seller accepts an order: the summary of the order with the payout card and the terms; once
 * accepted, the order's details show instead.
 */
@AndroidEntryPoint
class TransactionAcceptActivity : Hilt_TransactionAcceptActivity(), CardDropdownFragment.OnCardSelectedListener {

    companion object {
        /**
         * buildIntent writes the order id under this key, and onCreate reads it back.
         */
        const val EXTRA_TRANSACTION_ID = "TransactionAcceptActivity.transactionId"

        fun buildIntent(context: Context, transactionId: String): Intent =
            Intent(context, TransactionAcceptActivity::class.java).putExtra(EXTRA_TRANSACTION_ID, transactionId)
    }

    private val viewModel: TransactionAcceptViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_transaction_accept)
        // A missing id makes requireNotNull throw IllegalArgumentException. This line runs on
        // every onCreate, including after recreation; the view model skips the load once its
        // seller data is set.
        viewModel.load(requireNotNull(intent.getStringExtra(EXTRA_TRANSACTION_ID)))
        // The empty-container check stops the fragment being replaced when one is already there,
        // such as the one the fragment manager restores after recreation.
        collectLatestLifecycleFlow(viewModel.userModel) { user ->
            if (user != null && supportFragmentManager.findFragmentById(R.id.transactionAcceptContainer) == null) {
                supportFragmentManager.commit {
                    replace(R.id.transactionAcceptContainer, TransactionSummaryFragment.newInstance())
                }
            }
        }
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is TransactionAcceptViewModel.Event.Accepted -> {
                    // The details screen gets both the accepted order's id and the id of its ad.
                    startActivity(TransactionDetailsActivity.buildIntent(this, event.transaction.id, event.transaction.ad.id))
                    // Finishing removes this screen, so Back from the details screen does not
                    // return to the acceptance step.
                    finish()
                }
                is TransactionAcceptViewModel.Event.Failed ->
                    Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
                is TransactionAcceptViewModel.Event.ShowContact ->
                    AlertDialog.Builder(this)
                        .setTitle(R.string.delivery_ua_accept_contact_title)
                        .setMessage(getString(R.string.delivery_ua_accept_profile, event.user.name, event.user.phone))
                        .setPositiveButton(R.string.got_it, null)
                        .show()
            }
        }
    }

    override fun onCardSelected(card: CardModel) {
        // Replaces the card the view model picked during load with the seller's choice.
        viewModel.selectedCard = card
    }
}
