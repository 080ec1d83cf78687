/*
 * Sends the ad page's analytics through Tracker. The ad getter is called at every event, so each
 * event describes the ad shown at that moment. Plain events differ only by name, while delivery
 * and recommendation events add data.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.ad
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker

/** The ad page's tracking: each event carries the ad that the page shows. */
class AdTrackerHelper(private val tracker: Tracker, private val ad: () -> Ad) {

    /** The ad page's parameters, which the screens it opens send with their events. */
    val adPageParameters: Map<String, Any?>
        get() = ad().let { mapOf("ad_id" to it.id, "category_id" to it.category?.id, "seller_id" to it.user.id) }

    fun trackAdView() = tracker.pageview(PAGE_AD) { ad(ad()) }

    fun eventAdPageHidden() = event("ad_description_hidden")

    fun eventAdPageUncover() = event("ad_description_uncover")

    fun eventFavoriteAdClick() = event("favourite_ad_click")

    fun eventFavoriteAdDelete() = event("unfavourite_ad_click")

    fun eventShareAd() = event("share_ad_click")

    /**
     * The caller's parameters are copied into the event's data as given, after the ad.
     */
    fun eventDelivery(event: String, parameters: Map<String, Any?>) = tracker.event(event) {
        ad(ad())
        data.putAll(parameters)
    }

    fun trackRecommendedAdClick(recommendedAd: Ad) = tracker.event("recommended_ad_click") {
        ad(recommendedAd)
        // The clicked ad is the event's ad, and the page's own ad goes in as source_ad_id.
        extraData("source_ad_id", ad().id)
    }

    fun trackRecommendedAds(position: Int, ads: List<Ad>) = tracker.event("recommended_ads_impression") {
        ad(ad())
        extraData("position", position)
        // Example: ads with ids 4 and 9 give ad_ids "4,9".
        extraData("ad_ids", ads.joinToString(",") { it.id })
    }

    private fun event(name: String) = tracker.event(name) { ad(ad()) }

    companion object {
        const val PAGE_AD = "ad_page"
    }
}
