/*
 * Shows the details of one delivery transaction passed in through intent extras and wires the
 * screen's buttons to tracking, label viewing, confirmation, rejection, chat and post office
 * lookup. onCreate binds the extras into a data-binding layout and asks the view model to refresh
 * the details by transaction id. It then starts lifecycle coroutines that wait for an
 * unrecoverable failure or for fetch results and react with dialogs. Rejection goes either through
 * a unified modal driven by view model state or through a legacy dialog that reports back via a
 * fragment result, and both paths end in another refresh. The lookup tooltip is remembered in
 * SharedPreferences per transaction id, so it appears at most once for each transaction.
 */
package com.norravia.delivery.ro.transactions.details

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope

import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.Tracker
import com.norravia.databinding.setContentViewDataBinding
import com.norravia.delivery.flagcontrol.FlagControl
import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.ExpirationConfig
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.contract.RoSellerConfirmationLauncher
import com.norravia.delivery.ro.dialog.transaction.RejectTransactionDialog
import com.norravia.delivery.ro.impl.databinding.ActivityTransactionRoDetailsBinding
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationInput
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationLauncherApi
import com.norravia.delivery.sellerrejection.xmlwiring.SellerRejectionBottomSheetState
import com.norravia.delivery.sellerrejection.xmlwiring.setupUnifiedRejectionModal
import com.norravia.ui.widget.showTooltialog
import com.syletia.chat.ChatConversationContract

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
internal class TransactionDetailsActivity : Hilt_TransactionDetailsActivity(), RoSellerConfirmationLauncher {

    /**
     * Created lazily on first access and shared by the layout binding, the rejection modal and
     * every watcher below, so they all see the same state.
     */
    private val viewModel by viewModels<TransactionDetailsViewModel>()

    /**
     * Holds only the per-transaction "hint already shown" flags, keyed by the prefix constant plus
     * the transaction id.
     */
    @Inject
    @Named("tooltip_preferences")
    lateinit var tooltipPreferences: SharedPreferences

    @Inject
    override lateinit var experimentHelper: ExperimentHelper

    @Inject
    override lateinit var flagControl: FlagControl

    @Inject
    override lateinit var sellerConfirmationLauncherApi: SellerConfirmationLauncherApi

    @Inject
    lateinit var tracker: Tracker

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the result API requires; the result callback is empty, so confirmation outcomes are not
     * handled here.
     */
    override val legacySellerConfirmation: ActivityResultLauncher<Transaction> =
        registerForActivityResult(legacyContract) {}

    override val unifiedSellerConfirmation: ActivityResultLauncher<SellerConfirmationInput> =
        registerForActivityResult(unifiedContract) {}

    /**
     * Each of these getters reads the intent again on every access; a missing or wrongly typed
     * extra makes the cast throw.
     */
    val transaction get() = intent.getSerializableExtra(EXTRA_TRANSACTION) as Transaction
    /**
     * Falls back to false when the extra is absent, which this screen treats as a purchase.
     */
    val isSale get() = intent.getBooleanExtra(EXTRA_IS_SALE, false)
    val conversationExists get() = intent.getBooleanExtra(EXTRA_IS_CONVERSATIONS_EXISTS, false)
    val expirationConfig get() = intent.getSerializableExtra(EXTRA_EXPIRATION_CONFIG) as ExpirationConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside this block the receiver is the binding, which has properties with the same names,
        // so the activity's members must be reached through the qualified this.
        setContentViewDataBinding(ActivityTransactionRoDetailsBinding::inflate) {
            // The first callback refreshes the details with the value the modal hands back, and
            // the second hides the modal by setting its state to Gone.
            rejectionModal.setupUnifiedRejectionModal(
                this@TransactionDetailsActivity.viewModel.rejectionModalState,
                "delivery_order_details_seller",
                { this@TransactionDetailsActivity.viewModel.refreshTransactionDetails(it) },
                {
                    this@TransactionDetailsActivity.viewModel.rejectionModalState.value =
                        SellerRejectionBottomSheetState.Gone
                },
            )
            this.viewModel = this@TransactionDetailsActivity.viewModel
            onNavigationIconClick = { onBackPressed() }
            isSale = this@TransactionDetailsActivity.isSale
            conversationExists = this@TransactionDetailsActivity.conversationExists
            expirationConfig = this@TransactionDetailsActivity.expirationConfig
            transaction = this@TransactionDetailsActivity.transaction
            onWaybillClickedListener = this@TransactionDetailsActivity::launchPackageTracking
            onConfirmClickedListener = this@TransactionDetailsActivity::launchConfirmation
            // Here conversationExists is the binding's property, which the line above has just
            // filled from the intent.
            onChatClickedListener = { transaction ->
                launchConversation(transaction!!, conversationExists)
            }
            onPostaRomanaLookupClicked = this@TransactionDetailsActivity::launchPostaRomanaLookup
            onRejectClickedListener = this@TransactionDetailsActivity::launchRejection
            onViewAwbClickedListener = this@TransactionDetailsActivity::launchViewAwb
        }

        // Loads fresh details for the id carried in the intent; the bound transaction is shown
        // until a result arrives.
        viewModel.refreshTransactionDetails(transaction.id)
        watchForIrrecoverableFailures()
        watchForFetchTransactionDetailsResults()

        // A null shipment fails this check, so the tooltip is shown only for sales that ship with
        // Posta Romana.
        if (isSale && transaction.shipment?.type == DeliveryProvider.POSTA_ROMANA) {
            showPostaRomanaLookupTooltipWhenAllowedIfFirstTime()
        }

        // Receives the legacy rejection dialog's result while this activity is alive; an absent
        // success flag reads as false and skips the refresh.
        supportFragmentManager.setFragmentResultListener(
            "RejectTransactionDialog.requestKeyToDialog",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("RejectTransactionDialog.isRejectionSucceed")) {
                // Reload transaction details.
                viewModel.refreshTransactionDetails(transaction.id)
            }
        }
    }

    /**
     * For example, a sale sends the buyer's id, while a purchase with no existing conversation
     * sends null.
     */
    private fun launchConversation(transaction: Transaction, conversationExists: Boolean?) {
        // The buyer id is sent for sales, or when a conversation already exists; otherwise null.
        val buyerId = when {
            isSale || conversationExists == true -> transaction.buyer.id
            else -> null
        }

        openChat(transaction.ad.id, buyerId)
    }

    private fun launchConfirmation(transaction: Transaction) {
        // The event is tracked before confirmation starts; a null price or status is sent as a
        // null value in the map.
        tracker.trackEvent(
            "delivery_order_details_accept_deal",
            mapOf(
                "ad_id" to transaction.ad.id,
                "ad_price" to transaction.ad.price?.amount,
                "business_status" to transaction.status?.name,
                "seller_id" to transaction.seller.id
            )
        )

        // Runs in the lifecycle scope, so the confirmation call is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            launchSellerConfirmation(this@TransactionDetailsActivity, transaction)
        }
    }

    private fun launchRejection(transaction: Transaction) {
        // The B variant shows the unified modal by pushing a Visible state into the view model;
        // every other case opens the legacy dialog.
        if (experimentHelper.isBVariantOfABExperiment("DC-19")) {
            // DC 19 - Unified modal
            viewModel.rejectionModalState.value = SellerRejectionBottomSheetState.Visible(
                transaction.id,
                transaction.ad.id.toString(),
            )
        } else {
            // Old modal
            RejectTransactionDialog.newInstance(transaction, isSale).show(supportFragmentManager, null)
        }
    }

    private fun launchViewAwb(transaction: Transaction) {
        // Does nothing when the links, the label or its href are null; runCatching drops any
        // failure to start a viewer, such as no app that can handle the URL.
        val labelUrl = transaction.links?.label?.href ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(labelUrl))
        runCatching { startActivity(intent) }
    }

    private fun launchPackageTracking(transaction: Transaction) {
        val trackingUrl = transaction.links?.tracking?.href ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(trackingUrl))
        runCatching { startActivity(intent) }
    }

    private fun launchPostaRomanaLookup() {
        startActivity(Intent(this, PostaRomanaLookupActivity::class.java))
    }

    /**
     * Waits until the activity is resumed, then reads the flag on the IO dispatcher. It marks the
     * flag as shown before displaying the tooltip, so the tooltip appears once per transaction id
     * even if the user leaves before seeing it.
     */
    private fun showPostaRomanaLookupTooltipWhenAllowedIfFirstTime() =
        lifecycleScope.launchWhenResumed {
            val waybillLookUpHintAlreadyShown = withContext(Dispatchers.IO) {
                tooltipPreferences.getBoolean(
                    PREFERENCE_POSTA_ROMANA_LOOKUP_HINT_ALREADY_SHOWN + transaction.id,
                    false
                )
            }
            if (!waybillLookUpHintAlreadyShown) {
                tooltipPreferences.edit {
                    putBoolean(PREFERENCE_POSTA_ROMANA_LOOKUP_HINT_ALREADY_SHOWN + transaction.id, true)
                }

                // The icon is looked up directly by id, and the tooltip is limited to two lines
                // and placed above it.
                findViewById<View>(com.norravia.delivery.ro.impl.R.id.posta_romana_lookup_icon)
                    .showTooltialog(
                        text = getString(com.norravia.ui.R.string.delivery_ro_lookup_national_post_offices_tooltip),
                        maxLines = 2,
                        alignTop = true
                    )
            }
        }

    private fun watchForIrrecoverableFailures() {
        // Suspends until the view model completes the failure; a failure arrives once and picks a
        // message, and closing the dialog by button or by dismissal ends the activity.
        lifecycleScope.launchWhenStarted {
            when (viewModel.irrecoverableFailure.await()) {
                TransactionDetailsViewModel.IrrecoverableFailure.Network -> com.norravia.ui.R.string.check_connection_and_try
                TransactionDetailsViewModel.IrrecoverableFailure.Other ->
                    com.norravia.ui.R.string.delivery_ro_something_went_wrong_try_again
            }.let { messageResId ->
                AlertDialog.Builder(this@TransactionDetailsActivity)
                    .setMessage(messageResId)
                    // Finish the activity when dialog is dismissed
                    .setOnDismissListener { finish() }
                    .setPositiveButton(com.norravia.ui.R.string.close) { _, _ ->
                        // Finish the activity when any button is clicked
                        finish()
                    }
                    .show()
            }
        }
    }

    private fun watchForFetchTransactionDetailsResults() {
        lifecycleScope.launchWhenStarted {
            // Handles each result as it arrives until the source closes; only Failure shows an
            // error dialog, and every other result is ignored.
            for (result in viewModel.fetchTransactionResult) {
                // The when branches yield different types, so the suppression keeps the implicit
                // Any result from being flagged.
                @Suppress("IMPLICIT_CAST_TO_ANY")
                when (result) {
                    TransactionDetailsViewModel.SubmissionResult.Failure ->
                        AlertDialog.Builder(this@TransactionDetailsActivity)
                            .setMessage(com.norravia.ui.R.string.delivery_unknown_error_try_again)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null buyerId leaves the buyer unset in the chat parameters.
     */
    private fun openChat(itemId: Int, buyerId: Int? = null) {
        startActivity(
            ChatConversationContract.createIntent(
                this,
                params = ChatConversationContract.Params(
                    adId = itemId,
                    buyerId = buyerId,
                )
            )
        )
    }

    companion object {

        /**
         * Transaction object.
         */
        const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"

        /**
         * Type of user.
         */
        const val EXTRA_IS_SALE = "EXTRA_IS_SALE"

        /**
         * Existence of conversation between buyer and seller.
         */
        const val EXTRA_IS_CONVERSATIONS_EXISTS = "EXTRA_IS_CONVERSATIONS_EXISTS"

        /**
         * Config needed to identify list facts expiration status.
         */
        const val EXTRA_EXPIRATION_CONFIG = "EXTRA_EXPIRATION_CONFIG"

        /**
         * The transaction id is appended to this prefix, so id 42 gives a key ending in "_id_42".
         */
        const val PREFERENCE_POSTA_ROMANA_LOOKUP_HINT_ALREADY_SHOWN =
            "preference_posta_romana_lookup_hint_already_shown_id_"
    }
}
