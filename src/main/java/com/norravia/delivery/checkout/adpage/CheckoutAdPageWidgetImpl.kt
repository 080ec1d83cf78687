/*
 * Draws the ad page's checkout block in Compose, with a view model keyed to the ad. On first
 * composition for an ad id it reports the block as shown. The banner's folding comes from the
 * caller's state, and its taps go to the caller's listener. The buy button passes the caller's
 * next step to the view model instead of running it directly.
 */
package com.norravia.delivery.checkout.adpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norravia.common.data.openapi.Ad
import com.norravia.delivery.checkout.CheckoutAdPageWidget
import com.norravia.delivery.checkout.SafeDealPromoBannerClickListener
import com.norravia.delivery.checkout.SafeDealPromoBannerUiState
import com.norravia.delivery.checkout.adpage.presentation.AdPageViewModelImpl
import com.norravia.delivery.checkout.adpage.tracking.AdPageTracker
import com.norravia.delivery.checkout.adpage.tracking.TrackEvent
import androidx.lifecycle.viewmodel.compose.viewModel
import javax.inject.Inject
import pl.norravia.cee.R

/**
 * The checkout's block on the ad page: the safe-deal banner, which a tap folds and unfolds, and for
 * a buyer of an ad with delivery the button that starts the checkout; its view model tracks both.
 */
class CheckoutAdPageWidgetImpl @Inject constructor(
    private val trackerFactory: AdPageTracker.Factory,
) : CheckoutAdPageWidget {

    @Composable
    override fun Widget(
        ad: Ad,
        isDeliveryAvailable: Boolean,
        isUserSeller: Boolean,
        safeDealPromoBannerUiData: SafeDealPromoBannerUiState,
        safeDealPromoBannerClickListener: SafeDealPromoBannerClickListener,
        trackCheckoutEvent: (String) -> Unit,
        checkoutNextStep: () -> Unit,
    ) {
        // Keyed by ad id, so each ad gets its own view model in the current store. The factory
        // lambda runs only when none exists yet under that key.
        val viewModel = viewModel(key = "AdPageViewModel:${ad.id}") { AdPageViewModelImpl(trackerFactory) }
        // Rebuilt only when the caller passes a different tracking lambda, so the view model sees
        // one stable event wrapper across recompositions.
        val event = remember(trackCheckoutEvent) { TrackEvent(trackCheckoutEvent) }
        // Runs again when the ad id changes, not on recomposition, so onShown fires once per ad id
        // while the widget stays in composition.
        LaunchedEffect(ad.id) { viewModel.onShown(event) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                stringResource(safeDealPromoBannerUiData.title),
                Modifier.clickable(onClick = safeDealPromoBannerClickListener::onClickBanner),
                fontWeight = FontWeight.Bold,
            )
            // When folded, only the title shows.
            if (!safeDealPromoBannerUiData.isCollapsed) {
                Text(stringResource(safeDealPromoBannerUiData.gotTheItem))
                Text(stringResource(safeDealPromoBannerUiData.notHappy))
                Text(
                    stringResource(safeDealPromoBannerUiData.learnMore),
                    Modifier.clickable(onClick = safeDealPromoBannerClickListener::onClickLearnMore),
                )
            }
            // The buy button needs delivery on the ad and a viewer who is not its seller. Its
            // click goes to the view model together with checkoutNextStep.
            if (isDeliveryAvailable && !isUserSeller) {
                Button(onClick = { viewModel.onCheckoutClick(event, checkoutNextStep) }) {
                    Text(stringResource(R.string.checkout_ad_page_buy))
                }
            }
        }
    }
}
