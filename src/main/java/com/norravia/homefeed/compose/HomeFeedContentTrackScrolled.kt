/*
 * Forwards each scrolled batch of ads, with whether its positions are absolute, unchanged to the
 * observed ads view model for tracking.
 */
package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.observedads.ObservedAdsViewModel

/**
 * Callback for tracking scrolled observed ads.
 */
internal class HomeFeedContentTrackScrolled(private val observedAdsViewModel: ObservedAdsViewModel) :
    (List<Ad>, Boolean) -> Unit {
    override fun invoke(ads: List<Ad>, isAbsolutePosition: Boolean) {
        observedAdsViewModel.trackScrolled(ads, isAbsolutePosition)
    }
}
