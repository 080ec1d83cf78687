package com.norravia.delivery.checkout

import com.norravia.delivery.checkout.inputpage.api.CheckoutOrderApi
import javax.inject.Inject

/** Asks the checkout whether the ad can be ordered with delivery now; not, where it can't tell. */
class IsAdCheckoutCurrentlyAvailableUseCaseImpl @Inject constructor(
    private val orderApi: CheckoutOrderApi,
) : IsAdCheckoutCurrentlyAvailableUseCase {
    override suspend fun isAvailable(adId: String): Boolean = orderApi.isAvailable(adId).getOrDefault(false)
}
