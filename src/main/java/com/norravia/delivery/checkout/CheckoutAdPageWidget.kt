package com.norravia.delivery.checkout

import androidx.compose.runtime.Composable
import com.norravia.common.data.openapi.Ad

/** The checkout's block on the ad page: the delivery offer and the button to buy with it. */
interface CheckoutAdPageWidget {
    @Composable
    fun Widget(
        ad: Ad,
        isDeliveryAvailable: Boolean,
        isUserSeller: Boolean,
        safeDealPromoBannerUiData: SafeDealPromoBannerUiState,
        safeDealPromoBannerClickListener: SafeDealPromoBannerClickListener,
        trackCheckoutEvent: (String) -> Unit,
        checkoutNextStep: () -> Unit,
    )
}
