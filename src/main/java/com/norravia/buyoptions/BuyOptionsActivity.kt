/*
 * Records a page view, builds a checkout launcher for the ad held by
 * BuyOptionsScreenViewModelImpl, and passes callbacks to the BuyOptionsScreen composable. Chat
 * opens a conversation screen. The phone action waits on AdPhoneViewModelImpl's state, then either
 * adds a ContactDialogFragment or shows a snackbar through the SnackbarHostState shared with the
 * screen. Every tracking call here uses parametersBuilder, which reads the ad page parameters map
 * from the launching intent, so that extra must be present.
 */
package com.norravia.buyoptions

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.norravia.ad.phone.AdPhoneViewModelImpl
import com.norravia.ad.phone.ContactDialogFragment
import com.norravia.ad.phone.PhoneViewState
import com.norravia.ad.phone.PhonesErrorResponse
import com.norravia.common.network.mappers.getErrorBodyAs
import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.extraData
import com.norravia.common.util.DefaultTouchPointPageTracker
import com.norravia.common.util.Tracker
import com.norravia.delivery.checkout.CheckoutLauncher
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.R as UiR
import com.syletia.chat.ChatConversationContract
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

/**
 * Shows the buy options for an ad: checkout, calling the seller or chatting with them.
 * Finishes right away when no checkout launcher is available.
 */
@AndroidEntryPoint
internal class BuyOptionsActivity : Hilt_BuyOptionsActivity() {

    /**
     * When this Optional is empty, onCreate finishes the activity before any UI is set.
     */
    @Inject
    lateinit var checkoutLauncherFactory: Optional<CheckoutLauncher.Factory>

    private lateinit var _tracker: Tracker
    var tracker: Tracker
        get() = _tracker
        /**
         * On injection, the tracker is wrapped in DefaultTouchPointPageTracker tagged with
         * EVENT_BUYING_PAGE, so the getter returns the wrapper rather than the injected instance.
         */
        @Inject set(value) {
            _tracker = DefaultTouchPointPageTracker(value, EVENT_BUYING_PAGE)
        }

    private val viewModel by viewModels<BuyOptionsScreenViewModelImpl>()
    private val adPhoneViewModel by viewModels<AdPhoneViewModelImpl>()
    /**
     * This is evaluated on every access. requireNotNull throws if the extra is missing or is not a
     * Map, which breaks tracking and the contact dialog.
     */
    private val adPageParameters
        get() = requireNotNull(intent.getSerializableExtra(EXTRA_AD_PAGE_PARAMETERS) as? Map<String, Any>)
    private val snackbarHostState = SnackbarHostState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pageview is tracked only on first creation, so a recreation with saved state does
        // not count it twice.
        if (savedInstanceState == null) {
            tracker.pageview(EVENT_BUYING_PAGE, dataBuilder = ::parametersBuilder)
        }
        setUpDecorFitsSystemWindowAndBarColors()
        // This check runs after the pageview, so a pageview is still recorded when the activity
        // finishes here.
        if (!checkoutLauncherFactory.isPresent) {
            finish()
            return
        }
        // The launcher is bound to lifecycleScope, so its coroutines end with this activity.
        val checkoutLauncher = checkoutLauncherFactory.get().build(viewModel.ad, lifecycleScope)

        withOlxTheme {
            BuyOptionsScreen(
                onClick = onBackPressedDispatcher::onBackPressed,
                trackError = ::trackErrorAndFinish,
                viewModel = viewModel,
                adPhoneViewModel = adPhoneViewModel,
                checkoutLauncher = checkoutLauncher,
                trackClick = { tracker.event(it, dataBuilder = ::parametersBuilder) },
                call = ::launchPhone,
                launchChat = ::launchChat,
                snackbarHostState = snackbarHostState
            )
        }
    }

    private fun launchChat() {
        tracker.event("reply_chat_click", dataBuilder = ::parametersBuilder)
        startActivity(
            ChatConversationContract.createIntent(
                this,
                ChatConversationContract.Params(
                    adId = viewModel.ad.id.toIntOrNull(),
                    trackingSource = EVENT_BUYING_PAGE
                )
            )
        )
    }

    private fun launchPhone() {
        lifecycleScope.launch {
            adPhoneViewModel.fetchPhones(viewModel.ad.id)
            // Other states are skipped until the first Loaded arrives. On failure, the message
            // comes from the HTTP error body's detail, then the exception message, then the
            // default error string.
            adPhoneViewModel.phoneState.filterIsInstance<PhoneViewState.Loaded<ArrayList<String>>>().first()
                .result.fold(
                    onSuccess = { withStarted {
                        supportFragmentManager.beginTransaction().apply {
                            add(
                                ContactDialogFragment.newInstance(
                                    ContactDialogFragment.Params(
                                        phones = it,
                                        ad = viewModel.ad,
                                        trackingSource = EVENT_BUYING_PAGE,
                                        adPageParameters = adPageParameters
                                    )
                                ),
                                "ContactDialogFragment"
                            )
                        }
                            .commit()
                    } },
                    onFailure = { error ->
                        val errorMessage =
                            (error as? HttpException)?.getErrorBodyAs(PhonesErrorResponse.serializer())?.error?.detail
                                ?: error.message
                                ?: getString(UiR.string.error_default)
                        snackbarHostState.showSnackbar(errorMessage)
                    }
                )
        }
    }

    /**
     * Attaches the ad page parameters map as extra data to every tracked event.
     */
    private fun parametersBuilder(trackerData: TrackerData) = with(trackerData) {
        extraData(adPageParameters)
    }

    private fun trackErrorAndFinish() {
        // The error event is sent before finish so it still carries the page parameters.
        tracker.event("buy_error_page", dataBuilder = ::parametersBuilder)
        finish()
    }

    companion object {
        private const val EVENT_BUYING_PAGE = "buying_page"
        /**
         * These intent keys are not read in this class.
         */
        const val EXTRA_IS_CHAT_AVAILABLE = "is_chat_available"
        const val EXTRA_IS_PHONE_AVAILABLE = "is_phone_available"
        const val EXTRA_AD: String = "ad"
        const val EXTRA_AD_PAGE_PARAMETERS: String = "ad_page_parameters"
    }
}
