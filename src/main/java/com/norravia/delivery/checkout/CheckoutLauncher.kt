package com.norravia.delivery.checkout

import com.norravia.common.data.openapi.Ad
import kotlinx.coroutines.CoroutineScope

/** Opens the checkout of an ad, where the buyer orders it with delivery. */
interface CheckoutLauncher {

    /** Opens the checkout; [onError] runs instead when the ad can't be bought. */
    fun launch(onError: () -> Unit)

    fun interface Factory {
        fun build(ad: Ad, scope: CoroutineScope): CheckoutLauncher
    }
}
