/*
 * Keeps the collapsed state of the safe-deal promo banner on an ad page and reports banner
 * interactions to the tracker. The UI observes safeDealPromoBannerUiState and calls
 * onClickSafeDealBanner. That method logs events based on the current collapsed flag and only then
 * flips it. Every event gets the same parameters from safeDealParams. Factory supplies the
 * injected tracker, while the caller gives the ad and seller ids.
 */
package com.norravia.delivery.ro.ad

import androidx.lifecycle.ViewModel
import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker
import com.norravia.delivery.checkout.SafeDealPromoBannerUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.norravia.ui.R

@Suppress("unused")
open class AdDeliveryRoViewModel @Inject constructor(
    open val adId: Int,
    private val sellerId: String,
    private val tracker: Tracker
) : ViewModel() {

    /**
     * The banner starts expanded, and only isCollapsed changes after that; the text fields stay
     * fixed resource ids.
     */
    private val _safeDealPromoBannerUiState = MutableStateFlow(
        SafeDealPromoBannerUiState(
            isCollapsed = false,
            title = R.string.dlv_safeDealBanner_title,
            gotTheItem = R.string.dlv_safe_deal_banner_got_the_item,
            gotTheItemBold = R.string.dlv_safe_deal_banner_got_the_item_bold,
            notHappy = R.string.dlv_safe_deal_banner_not_happy,
            notHappyBold = R.string.dlv_safe_deal_banner_not_happy_bold,
            learnMore = R.string.dlv_safe_deal_banner_learn_more
        )
    )

    val safeDealPromoBannerUiState: StateFlow<SafeDealPromoBannerUiState> = _safeDealPromoBannerUiState.asStateFlow()

    /**
     * Adds the shared parameters to one event: the ad id as text, the seller id, the ad_page touch
     * point and sell_with_delivery set to true.
     */
    private fun safeDealParams(data: TrackerData) {
        with(data) {
            safeDealStandardParameters(
                adId = adId.toString(),
                sellerId = sellerId
            )
            touchPointPage("ad_page")
            extraData("sell_with_delivery", true)
        }
    }

    private fun trackOnClickSafeDealBanner() {
        // A collapsed banner is about to open, so both a click event and a shown event go out; an
        // expanded banner is about to close.
        if (_safeDealPromoBannerUiState.value.isCollapsed) {
            tracker.event("safedeal_banner_click") {
                safeDealParams(this)
            }
            tracker.event("safedeal_banner_shown") {
                safeDealParams(this)
            }
        } else {
            tracker.event("safedeal_banner_close_click") {
                safeDealParams(this)
            }
        }
    }

    fun onClickSafeDealBanner() {
        // This must run before the update below, otherwise the flag would already be flipped and
        // the events for the opposite action would be sent.
        trackOnClickSafeDealBanner()
        _safeDealPromoBannerUiState.update {
            it.copy(isCollapsed = !it.isCollapsed)
        }
    }

    fun trackOnClickSafeDealBannerLearnMore() {
        tracker.event("sd_terms_and_conditions_click") {
            safeDealParams(this)
        }
    }

    class Factory @Inject constructor(
        private val tracker: Tracker
    ) {
        fun create(adId: Int, sellerId: String): AdDeliveryRoViewModel =
            AdDeliveryRoViewModel(adId, sellerId, tracker)
    }
}
