/*
 * Shows one tab of a user's delivery transactions, either sales or purchases depending on the type
 * argument set by the two factory methods, and turns row taps from TransactionsAdapter into chat,
 * details, tracking, ad, confirmation and rejection flows. The view model owns the paged list,
 * filters, expiration config and rejection modal state. The fragment pushes paged lists and
 * expiration config into the adapter, reloads filter lists when a filter changes, and refreshes
 * data on every resume and after a rejection. On a sale list it also shows a one-time Posta Romana
 * lookup tooltip, recorded in shared preferences.
 */
package com.norravia.delivery.ro.transactions

import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.Tracker
import com.norravia.databinding.onCreateViewDataBinding
import com.norravia.delivery.flagcontrol.FlagControl
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.contract.RoSellerConfirmationLauncher
import com.norravia.delivery.ro.dialog.transaction.RejectTransactionDialog
import com.norravia.delivery.ro.ext.lifecycleStateAsFlow
import com.norravia.delivery.ro.ext.observe
import com.norravia.delivery.ro.impl.R
import com.norravia.delivery.ro.impl.databinding.DeliveryRoFragmentTransactionListBinding
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity
import com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TransactionListFragment :
    Hilt_TransactionListFragment(),
    TransactionsAdapter.Callback,
    RoSellerConfirmationLauncher {

    private lateinit var adapter: TransactionsAdapter
    /**
     * Both launchers are registered as field initializers because the Activity Result API needs
     * registration before the fragment is created. Their callbacks ignore the result, and the list
     * is refreshed in onResume when the user comes back instead.
     */
    override val legacySellerConfirmation: ActivityResultLauncher<Transaction> = registerForActivityResult(legacyContract) { }
    override val unifiedSellerConfirmation: ActivityResultLauncher<SellerConfirmationInput> = registerForActivityResult(unifiedContract) { }

    @Inject
    override lateinit var flagControl: FlagControl

    @Inject
    override lateinit var experimentHelper: ExperimentHelper

    @Inject
    override lateinit var sellerConfirmationLauncherApi: SellerConfirmationLauncherApi

    @Inject
    @Named("tooltip_preferences")
    lateinit var tooltipPreferences: SharedPreferences

    @Inject
    lateinit var tracker: Tracker

    private val viewModel: TransactionListRoViewModel by viewModels()

    private var isSale: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or an unknown type give a null or other string, so the list is treated
        // as purchases; only TYPE_SELLER makes it a sale list.
        isSale = transactionType == TYPE_SELLER
        adapter = TransactionsAdapter(this, isSale)

        // The tooltip job is started here, but launchWhenResumed keeps it suspended until the
        // fragment is resumed, so the view it anchors to exists by then.
        if (viewModel.isSale) {
            showPostaRomanaLookupTooltipWhenAllowedIfFirstTime()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inside this block the receiver is the binding, which has its own viewModel, so the
        // fragment's view model is reached through the qualified this.
        return onCreateViewDataBinding(DeliveryRoFragmentTransactionListBinding::inflate, container) {
            // The modal reads and writes the shared rejectionModalState. A confirmed rejection
            // reloads the list, and a cancel resets the state to Gone so the modal hides.
            setupUnifiedRejectionModal(
                composeView = rejectionModal,
                modalState = this@TransactionListFragment.viewModel.rejectionModalState,
                sectionName = "delivery_orders_seller",
                onConfirmed = { this@TransactionListFragment.viewModel.refreshData() },
                onCancelled = { this@TransactionListFragment.viewModel.rejectionModalState.value = SellerRejectionBottomSheetState.Gone },
            )
            viewModel = this@TransactionListFragment.viewModel
            transactionsRecycler.adapter = adapter
            setOnMoreInfoClickedListener { launchDeliveryInfo() }
            setOnPostaRomanaLookupClicked { launchPostaRomanaLookup() }
            setOnClearFiltersClickedListener { this@TransactionListFragment.viewModel.clearFilters() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before the collectors are attached, and the paged flow delivers whatever
        // the view model produces.
        loadList()

        collectLatestLifecycleFlow(viewModel.transactionListPaged) { pagedList ->
            adapter.submitList(pagedList)
        }

        // Each change of status filter reloads the filter list and sends one tracking event. The
        // courier observer below does the same for couriers.
        observe(viewModel.selectedStatus) {
            viewModel.loadFilterList()
            tracker.trackEvent("delivery_transaction_status_filter_click", emptyMap())
        }

        observe(viewModel.selectedCourier) {
            viewModel.loadFilterList()
            tracker.trackEvent("delivery_transaction_courier_filter_click", emptyMap())
        }

        observe(viewModel.expirationConfig) {
            adapter.setExpirationConfig(it)
        }

        // The key strings must match the ones RejectTransactionDialog uses. A result without the
        // success flag reads as false and is tracked as a cancel. Both tabs' lists listen, each to
        // the dialogs that it shows itself.
        childFragmentManager.setFragmentResultListener("RejectTransactionDialog.requestKeyToDialog", viewLifecycleOwner) { _, result ->
            if (result.getBoolean("RejectTransactionDialog.isRejectionSucceed")) {
                // The reason may be absent from the bundle and is then passed on as null.
                rejectionSucceed(result.getString("RejectTransactionDialog.rejectionReason"))
            } else {
                rejectionCancelled()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from confirmation, details, chat or the
        // lookup screen, so changes made there show up in the list.
        viewModel.refreshData()
    }

    override fun onChatClick(transaction: Transaction, conversationExists: Boolean?) {
        val adId = transaction.ad.id
        // The buyer id is sent for every sale, but for a purchase only when conversationExists is
        // true. For example, a purchase with conversationExists null or false opens chat with
        // buyerId null.
        val buyerId = transaction.buyer.id?.takeIf { isSale || conversationExists == true }
        openChat(adId, buyerId)
    }

    override fun onRejectClick(transaction: Transaction) {
        // The B variant opens the unified rejection modal. Otherwise it falls back to the older
        // dialog, which this list shows, so that its result comes back to it.
        val isRejectionV2ModalFlowA = experimentHelper.isBVariantOfABExperiment("DC-19")
        tracker.trackEvent("delivery_orders_reject_deal", getTrackingParameters(transaction))
        if (isRejectionV2ModalFlowA) {
            // Setting the state is enough to open the modal set up in onCreateView; it carries the
            // transaction id and the ad id as text.
            viewModel.rejectionModalState.value = SellerRejectionBottomSheetState.Visible(transaction.id, transaction.ad.id.toString())
        } else {
            val dialog = RejectTransactionDialog.newInstance(transaction, isSale)
            dialog.show(childFragmentManager, null)
        }
    }

    override fun onConfirmClick(transaction: Transaction) {
        tracker.trackEvent("delivery_orders_accept_deal", getTrackingParameters(transaction))

        // Runs in lifecycleScope, so the confirmation launch is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            launchSellerConfirmation(requireContext(), transaction)
        }
    }

    override fun onDeliveryNumberClick(transaction: Transaction) {
        val url = transaction.links?.tracking?.href
        // A transaction without a tracking link does nothing. Any exception from startActivity,
        // such as when no app can open the URL, is discarded by runCatching.
        url?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            runCatching { startActivity(intent) }
        }
    }

    override fun onItemTitleClick(transaction: Transaction, conversationExists: Boolean?) {
        tracker.trackEvent("delivery_transaction_item_detail_click", getTrackingParameters(transaction))

        // The extras use fixed string keys that the details screen has to read back;
        // conversationExists and the expiration config may be null.
        val intent = Intent(context, TransactionDetailsActivity::class.java)
        intent.putExtra("EXTRA_TRANSACTION", transaction)
        intent.putExtra("EXTRA_IS_SALE", isSale)
        intent.putExtra("EXTRA_IS_CONVERSATIONS_EXISTS", conversationExists)
        intent.putExtra("EXTRA_EXPIRATION_CONFIG", viewModel.expirationConfig.value)
        startActivity(intent)
    }

    override fun onItemBackgroundClick(transaction: Transaction) {
        // The implicit action is limited to this app's package, so only its own components can
        // receive the ad id.
        val intent = Intent(ACTION_TO_OPEN_AD).also {
            it.putExtra(AD_ID, transaction.ad.id.toString())
            it.setPackage(requireContext().packageName)
        }
        startActivity(intent)
    }

    /**
     * Price, status and ids may be null; the map keeps null entries rather than dropping them.
     */
    private fun getTrackingParameters(transaction: Transaction): Map<String, Any?> =
        mapOf<String, Any?>(
            "ad_id" to transaction.ad.id,
            "ad_price" to transaction.ad.price?.amount,
            "business_status" to transaction.status?.name,
            "seller_id" to transaction.seller.id,
        )

    private fun loadList() {
        viewModel.load()
    }

    private fun openChat(
        adId: Int,
        buyerId: Int? = null,
    ) {
        tracker.trackEvent("delivery_chat_click", "touch_point_button" to "chat image")
        startActivity(ChatConversationContract.createIntent(requireContext(), ChatConversationContract.Params(adId = adId, buyerId = buyerId)))
    }

    /**
     * The same dialog result means rejecting a sale for a seller and cancelling an order for a
     * buyer, so the event name depends on isSale.
     */
    private fun rejectionCancelled() {
        with(tracker) {
            if (isSale) {
                trackEvent("delivery_orders_rejection_cancel", emptyMap())
            } else {
                trackEvent("delivery_buyer_cancel_conf_no", emptyMap())
            }
        }
    }

    /**
     * The list is refreshed before tracking so the rejected transaction's new status is loaded.
     */
    private fun rejectionSucceed(rejectionReason: String?) {
        viewModel.refreshData()
        with(tracker) {
            if (isSale) {
                trackEvent("delivery_orders_rejection_confirm", mapOf("delivery_rejection_reason" to rejectionReason))
            } else {
                trackEvent("delivery_buyer_cancel_conf_yes", mapOf("delivery_rejection_reason" to rejectionReason))
            }
        }
    }

    private fun launchDeliveryInfo() {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(URL_MORE_INFO))
        startActivity(webIntent)
    }

    private fun launchPostaRomanaLookup() {
        val postaRomanaDetailsIntent = Intent(requireContext(), PostaRomanaLookupActivity::class.java)
        startActivity(postaRomanaDetailsIntent)
    }

    /**
     * Reads the flag on the IO dispatcher and exits if the hint was already shown. Otherwise it
     * waits for the first moment when showing is allowed and the fragment is resumed. It writes
     * the flag before showing the tooltip, so the hint appears at most once even if it is never
     * dismissed.
     */
    private fun showPostaRomanaLookupTooltipWhenAllowedIfFirstTime(): Job {
        return this@TransactionListFragment.lifecycleScope.launchWhenResumed {
            val isHintAlreadyShown = withContext(Dispatchers.IO) {
                tooltipPreferences.getBoolean(PREFERENCE_POSTA_ROMANA_LOOKUP_HINT_ALREADY_SHOWN, false)
            }

            if (isHintAlreadyShown) {
                return@launchWhenResumed
            }

            // Waits until showing is allowed and the fragment is resumed
            val isReadyToShow = combine(
                isAllowedToShowTooltip.onEach { delay(DELAY_FOR_ALLOWED_TO_SHOW_TOOLTIP) },
                lifecycleStateAsFlow,
            ) { isAllowedToShow, lifecycleState ->
                isAllowedToShow && lifecycleState == Lifecycle.State.RESUMED
            }

            // Suspends until combine first yields true. Each allowed value is held back
            // DELAY_FOR_ALLOWED_TO_SHOW_TOOLTIP milliseconds before it counts.
            isReadyToShow.filter { it }.first()

            tooltipPreferences.edit {
                putBoolean(PREFERENCE_POSTA_ROMANA_LOOKUP_HINT_ALREADY_SHOWN, true)
            }

            // The anchor is looked up in the current view, and the dismiss callback sends one
            // tracking event.
            showTooltialog(
                requireView().findViewById<View>(R.id.posta_romana_lookup_icon),
                getString(com.norravia.ui.R.string.delivery_ro_lookup_national_post_offices_tooltip),
                arrowPosition = 2,
                isDismissable = true,
                onDismissed = {
                    tracker.trackEvent("delivery_selller_office_lkp_click")
                },
            )
        }
    }

    /**
     * Read on each access from the fragment arguments, so it is null when the fragment was built
     * without a factory method.
     */
    val transactionType: String?
        get() = arguments?.getString(EXTRA_TYPE_TRANSACTION)

    /**
     * Starts true, so nothing holds the tooltip back unless other code sets it to false; later
     * values are seen through the combine in the tooltip job.
     */
    val isAllowedToShowTooltip: MutableStateFlow<Boolean> = MutableStateFlow(true)

    companion object {
        const val AD_ID = "adId"
        // Milliseconds waited after each value of isAllowedToShowTooltip before the tooltip may
        // show.
        const val DELAY_FOR_ALLOWED_TO_SHOW_TOOLTIP = 50L
        const val ACTION_TO_OPEN_AD = "pl.velvolin.activities.SingleAdActivity.open"
        const val URL_MORE_INFO = "https://delivery-info.example/"
        const val PREFERENCE_POSTA_ROMANA_LOOKUP_HINT_ALREADY_SHOWN = "preference_posta_romana_lookup_hint_already_shown"

        const val EXTRA_TYPE_TRANSACTION = "key_transactions_type"
        const val TYPE_BUYER = "BUYER"
        const val TYPE_SELLER = "SELLER"

        // Builds a purchases list: TYPE_BUYER makes isSale false in onCreate.
        fun getPurchasesFragment() = TransactionListFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_TYPE_TRANSACTION, TYPE_BUYER)
            }
        }

        // Builds a sales list: TYPE_SELLER makes isSale true, which also enables sale-side
        // tracking and chat with a buyer id.
        fun getSalesFragment() = TransactionListFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_TYPE_TRANSACTION, TYPE_SELLER)
            }
        }
    }
}
