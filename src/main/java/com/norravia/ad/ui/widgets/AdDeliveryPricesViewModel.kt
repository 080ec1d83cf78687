package com.norravia.ad.ui.widgets

import com.norravia.delivery.checkout.FormattedAdCosts
import kotlinx.coroutines.flow.StateFlow

/** The costs of buying an ad with delivery, for the box on the ad page. */
interface AdDeliveryPricesViewModel {
    val formattedCostsState: StateFlow<FormattedCostsState>

    fun loadPrices(adId: String)
}

sealed interface FormattedCostsState {
    data object Uninitialized : FormattedCostsState
    data object Loading : FormattedCostsState
    data class Success(val formattedAdCosts: FormattedAdCosts) : FormattedCostsState
    data object Failure : FormattedCostsState
}
