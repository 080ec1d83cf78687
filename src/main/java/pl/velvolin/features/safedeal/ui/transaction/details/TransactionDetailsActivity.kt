/*
 * Screen that loads one order by id from DeliveryService and renders its title, status and total,
 * plus its payout card and buttons for other cards. onCreate inflates the layout, logs a page view
 * on first creation only, and launches the load. show() fills the views and, when the order has a
 * card, fetches the current user's cards. A card button opens ChangeSellerCardDialog, whose
 * confirmation reaches onCardConfirmed. onCardConfirmed posts the change and re-renders the
 * returned order through show().
 */
package pl.velvolin.features.safedeal.ui.transaction.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.norravia.common.tracker.adId
import com.norravia.common.util.Tracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.norravia.cee.R
import pl.norravia.cee.databinding.ActivityTransactionDetailsBinding
import pl.velvolin.features.safedeal.data.api.transaction.CardPost
import pl.velvolin.features.safedeal.domain.model.StatusDetails
import pl.velvolin.features.safedeal.domain.model.Transaction
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import pl.velvolin.helpers.managers.UserNameProvider

/**
 * An order of the Ukrainian delivery, by its id: its ad, where it stands and what it costs; to its
 * seller, the card that the payout goes to, which can be changed to another of the seller's cards.
 */
@AndroidEntryPoint
class TransactionDetailsActivity : Hilt_TransactionDetailsActivity(), ChangeSellerCardDialog.ConfirmationListener {

    companion object {
        const val EXTRA_TRANSACTION_ID = "TransactionDetailsActivity.transactionId"
        const val EXTRA_AD_ID = "TransactionDetailsActivity.adId"

        /**
         * adId may be null; it is used only to tag the page view.
         */
        fun buildIntent(context: Context, transactionId: String, adId: String?): Intent =
            Intent(context, TransactionDetailsActivity::class.java)
                .putExtra(EXTRA_TRANSACTION_ID, transactionId)
                .putExtra(EXTRA_AD_ID, adId)
    }

    @Inject lateinit var deliveryService: DeliveryService

    @Inject lateinit var userNameProvider: UserNameProvider

    @Inject lateinit var tracker: Tracker

    private lateinit var binding: ActivityTransactionDetailsBinding

    /**
     * Read lazily from the intent on first use, which is the first load. If the activity was
     * started without an id, requireNotNull throws IllegalArgumentException at that point.
     */
    private val transactionId by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(intent.getStringExtra(EXTRA_TRANSACTION_ID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // savedInstanceState is null only on the first creation, so a rotation or restore does not
        // log a second page view.
        if (savedInstanceState == null) {
            tracker.pageview("delivery_transaction_details") { adId(intent.getStringExtra(EXTRA_AD_ID)) }
        }
        // The coroutine is bound to the activity's lifecycle. runCatching turns any failed load
        // into the not-loaded title, leaving the other fields empty.
        lifecycleScope.launch {
            runCatching { deliveryService.loadTransaction(transactionId).transactionData }
                .onSuccess { show(it) }
                .onFailure { binding.title.setText(R.string.delivery_ua_transaction_not_loaded) }
        }
    }

    /**
     * Suspends while it fetches the seller's cards, so it must run in a coroutine; both callers
     * launch it in lifecycleScope.
     */
    private suspend fun show(transaction: Transaction) = with(binding) {
        title.text = transaction.ad.title
        status.text = getString(statusText(transaction.status))
        // A missing cost is shown as a total of 0.
        total.text = getString(R.string.delivery_ua_transaction_total, transaction.cost?.total ?: 0)
        val card = transaction.sellerCard
        // Only the order's seller holds its payout card among the saved cards.
        val sellerCards = card?.let { current ->
            runCatching { deliveryService.loadSellerCards(userNameProvider.numericUserId) }.getOrNull()
                ?.takeIf { cards -> cards.any { it.id == current.id } }
        }
        // Example: for a current card with id 7, the row shows when the loaded cards are [3, 7].
        // It is hidden when they are [3], when the load fails, or when the order has no card.
        cardNumberValue.isVisible = sellerCards != null
        cardNumberValue.text = card?.let { getString(R.string.delivery_ua_transaction_payout_card, it.formattedCardNumber) }
        // Clears old buttons first, because show() runs again after a card change and would
        // otherwise stack duplicates.
        otherCards.removeAllViews()
        // One button per other card: with cards [3, 7] and current card 7, only card 3 gets a
        // button. Nothing is added when sellerCards is null.
        sellerCards.orEmpty().filter { it.id != card?.id }.forEach { other ->
            otherCards.addView(Button(this@TransactionDetailsActivity).apply {
                text = getString(R.string.delivery_ua_transaction_change_card, other.formattedCardNumber)
                setOnClickListener {
                    ChangeSellerCardDialog.newInstance(other).show(supportFragmentManager, "ChangeSellerCardDialog")
                }
            })
        }
    }

    /**
     * The when covers every StatusDetails value, so adding a new value stops compilation until it
     * is mapped here.
     */
    private fun statusText(status: StatusDetails) = when (status) {
        StatusDetails.NEW -> R.string.delivery_ua_transaction_status_new
        StatusDetails.ACCEPTED -> R.string.delivery_ua_transaction_status_accepted
        StatusDetails.SENT -> R.string.delivery_ua_transaction_status_sent
        StatusDetails.DELIVERED -> R.string.delivery_ua_transaction_status_delivered
        StatusDetails.REJECTED -> R.string.delivery_ua_transaction_status_rejected
        StatusDetails.CANCELLED -> R.string.delivery_ua_transaction_status_cancelled
        StatusDetails.UNKNOWN -> R.string.delivery_ua_transaction_status_unknown
    }

    /**
     * On success, the server's updated order re-renders the whole screen, including the card
     * buttons. On failure, the old view stays and a long toast is shown.
     */
    override fun onCardConfirmed(cardId: String) {
        lifecycleScope.launch {
            runCatching { deliveryService.changeSellerCard(transactionId, CardPost(cardId)).transactionData }
                .onSuccess { show(it) }
                .onFailure {
                    Toast.makeText(this@TransactionDetailsActivity, R.string.delivery_ua_transaction_card_not_changed, Toast.LENGTH_LONG).show()
                }
        }
    }

    /**
     * Cancelling the dialog needs no action.
     */
    override fun onCancelCardConfirmation() = Unit
}
