/*
 * Builds the delivery section of an ad page as a Compose view that hosts the checkout ad page
 * widget. `create` gets a per-ad `AdDeliveryRoViewModel` from the params' ViewModelStoreOwner and
 * wraps it in a ComposeView. That view renders the widget inside OlxTheme and feeds it the banner
 * state collected from the model. Both the widget's next-step callback and the one handed to
 * params call `showNewCheckoutFlow`, which opens buyer checkout, starts sign-in or throws,
 * depending on how the user relates to the seller.
 */
package com.norravia.delivery.ro.ad

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.common.core.getOrNull
import com.norravia.customtabshelper.openUrl
import com.norravia.delivery.ad.AdDeliveryViewParams
import com.norravia.delivery.ad.DeliveryAdViewFactory
import com.norravia.delivery.ad.IsUserDifferentThanSeller
import com.norravia.delivery.checkout.CheckoutAdPageWidget
import com.norravia.delivery.checkout.SafeDealPromoBannerClickListener
import com.norravia.design.core.compose.OlxTheme
import java.util.Optional
import javax.inject.Inject

class DeliveryRoAdViewFactory @Inject constructor(
    private val viewModelFactory: AdDeliveryRoViewModel.Factory,
    private val checkoutAdPageWidget: Optional<CheckoutAdPageWidget>,
) : DeliveryAdViewFactory {

    @Composable
    private fun UnifiedAdPage(
        params: AdDeliveryViewParams,
        model: AdDeliveryRoViewModel,
    ) {
        // An empty Optional throws IllegalStateException during composition, not when `create`
        // runs.
        val unifiedCheckoutAdPage = checkoutAdPageWidget.getOrNull()
            ?: error("Unification feature flag is on but unified widget is not present.")
        // Params gets the same next step as the widget, and this call runs again on each
        // recomposition.
        params.setCheckoutNextStep { showNewCheckoutFlow(params) }
        // The widget reads `.value` below, so each new banner state from the model recomposes it;
        // collection runs only while the lifecycle is at least STARTED.
        val safeDealPromoBannerUiState = model.safeDealPromoBannerUiState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // Nothing remembers this listener, so each recomposition builds a new one that captures
        // the current context.
        val safeDealPromoBannerClickListener = object : SafeDealPromoBannerClickListener {
            override fun onClickBanner() {
                model.onClickSafeDealBanner()
            }

            override fun onClickLearnMore() {
                // The tracking event is sent before the page opens.
                model.trackOnClickSafeDealBannerLearnMore()
                context.openUrl("https://help.example/articles/delivery-check")
            }
        }
        OlxTheme {
            unifiedCheckoutAdPage.Widget(
                params.ad,
                true,
                isUserSeller = params.isUserDifferentThanSeller() == IsUserDifferentThanSeller.No,
                safeDealPromoBannerUiData = safeDealPromoBannerUiState.value,
                safeDealPromoBannerClickListener = safeDealPromoBannerClickListener,
                trackCheckoutEvent = params.trackCheckoutEvent,
                checkoutNextStep = { showNewCheckoutFlow(params) }
            )
        }
    }

    fun showNewCheckoutFlow(params: AdDeliveryViewParams) {
        // `Yes` starts buyer checkout for the ad and `UserIsSignedOut` asks for sign-in. `No`
        // throws, since the widget was told this user is the seller.
        when (val seller = params.isUserDifferentThanSeller()) {
            IsUserDifferentThanSeller.Yes -> {
                params.context.startActivity(
                    Actions.deliveryBuyerCheckout(
                        context = params.context,
                        adId = params.ad.id.toInt(),
                    )
                )
            }

            is IsUserDifferentThanSeller.UserIsSignedOut -> {
                // The `is` branch smart-casts `seller`, which makes `launchSignIn` reachable.
                seller.launchSignIn()
            }

            IsUserDifferentThanSeller.No -> error("IsUserDifferentThanSeller.No for delivery_click tracking is impossible.")
        }
    }

    private fun unifiedCheckoutView(
        params: AdDeliveryViewParams,
        viewModel: AdDeliveryRoViewModel,
    ): ComposeView {
        return ComposeView(params.context).apply {
            setContent {
                UnifiedAdPage(params, viewModel)
            }
        }
    }

    override fun create(params: AdDeliveryViewParams): View {
        // Ignores modelClass and always builds AdDeliveryRoViewModel from this ad id and seller.
        // The model is kept per ad, so another ad on the same owner gets its own.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The model is built from the ad id as an Int plus `params.sellerId`.
                return viewModelFactory.create(params.ad.id.toInt(), params.sellerId) as T
            }
        }

        // For ad 42 the key is "AdDeliveryRoViewModel:42". A later `create` for ad 42 on the same
        // owner returns the stored model without calling the factory, so a new sellerId is not
        // used.
        val viewModel = ViewModelProvider(
            params.viewModelStoreOwner,
            factory,
        )
            .get("AdDeliveryRoViewModel:${params.ad.id}", AdDeliveryRoViewModel::class.java)
        return unifiedCheckoutView(params, viewModel)
    }
}
