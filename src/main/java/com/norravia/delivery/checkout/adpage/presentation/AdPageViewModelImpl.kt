package com.norravia.delivery.checkout.adpage.presentation

import androidx.lifecycle.ViewModel
import com.norravia.delivery.checkout.adpage.tracking.AdPageTracker
import com.norravia.delivery.checkout.adpage.tracking.TrackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The checkout block of an ad page: it tracks, through the page's tracking, what the user sees and taps. */
@HiltViewModel
class AdPageViewModelImpl @Inject constructor(
    private val trackerFactory: AdPageTracker.Factory,
) : ViewModel() {
    private var tracker: AdPageTracker? = null

    private fun tracker(event: TrackEvent) = tracker ?: trackerFactory.create(event).also { tracker = it }

    fun onShown(event: TrackEvent) = tracker(event).trackImpression()

    /** The buy button was tapped: tracked, then the checkout's [nextStep]. */
    fun onCheckoutClick(event: TrackEvent, nextStep: () -> Unit) {
        tracker(event).trackCheckoutClick()
        nextStep()
    }
}
