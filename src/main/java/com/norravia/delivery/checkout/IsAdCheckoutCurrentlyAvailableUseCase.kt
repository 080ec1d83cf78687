package com.norravia.delivery.checkout

/** Whether the ad can be bought through the checkout now. */
fun interface IsAdCheckoutCurrentlyAvailableUseCase {
    suspend fun isAvailable(adId: String): Boolean
}

suspend operator fun IsAdCheckoutCurrentlyAvailableUseCase.invoke(adId: String): Boolean = isAvailable(adId)
