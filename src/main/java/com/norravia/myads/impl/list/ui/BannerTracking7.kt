/*
 * Suspend tracking callback tagging a TrackerData with the ad's id, categories and category id,
 * plus a fixed vas_suggester button on the my_ads_active page.
 */
package com.norravia.myads.impl.list.ui

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.adId
import com.norravia.myads.impl.model.MyAdModel
import com.norravia.myads.impl.tracking.categories

internal class BannerTracking7(private val ad: MyAdModel) : suspend (TrackerData) -> Unit {
    override suspend fun invoke(data: TrackerData) {
        data.adId(ad.id.toString())
        data.categories(ad.categories)
        // these are declared inside TrackerData, so data is also the dispatch receiver
        with(data) {
            data.categoryId(ad.categoryId.toString())
            data.touchPointButton("vas_suggester")
            data.touchPointPage("my_ads_active")
        }
        // Sets vas_flow directly in the raw map, replacing any earlier value under that key.
        data.data["vas_flow"] = "vas_suggester"
    }
}
