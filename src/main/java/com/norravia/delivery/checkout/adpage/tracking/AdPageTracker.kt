package com.norravia.delivery.checkout.adpage.tracking

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** Sends an event of the ad page by its name (the ad page's own tracking). */
fun interface TrackEvent {
    fun track(name: String)
}

/** The clock of the ad page's checkout block. */
fun interface GetCurrentTimeMillis {
    operator fun invoke(): Long
}

/**
 * Tracks the checkout block of one ad page through [event]: its impression, at most once in
 * [IMPRESSION_INTERVAL_MILLIS], and each tap on the buy button.
 */
class AdPageTracker @AssistedInject constructor(
    @Assisted private val event: TrackEvent,
    private val getCurrentTimeMillis: GetCurrentTimeMillis,
) {
    private var lastImpression: Long? = null

    fun trackImpression() {
        val now = getCurrentTimeMillis()
        if (lastImpression?.let { now - it < IMPRESSION_INTERVAL_MILLIS } == true) return
        lastImpression = now
        event.track(IMPRESSION)
    }

    fun trackCheckoutClick() = event.track(CHECKOUT_CLICK)

    @AssistedFactory
    interface Factory {
        fun create(event: TrackEvent): AdPageTracker
    }

    companion object {
        const val IMPRESSION = "delivery_checkout_impression"
        const val CHECKOUT_CLICK = "delivery_checkout_click"
        const val IMPRESSION_INTERVAL_MILLIS = 60_000L
    }
}
