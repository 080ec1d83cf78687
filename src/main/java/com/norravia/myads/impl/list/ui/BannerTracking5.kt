/*
 * Suspend tracking callback that tags a TrackerData with the ad's id, categories and category id,
 * then merges in caller-supplied parameters.
 */
package com.norravia.myads.impl.list.ui

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.adId
import com.norravia.myads.impl.model.MyAdModel
import com.norravia.myads.impl.tracking.categories

internal class BannerTracking5(
    private val ad: MyAdModel,
    private val trackingParams: Map<String, String>
) : suspend (TrackerData) -> Unit {
    override suspend fun invoke(data: TrackerData) {
        data.adId(ad.id.toString())
        data.categories(ad.categories)
        // categoryId is declared inside TrackerData, so data is also the dispatch receiver
        with(data) {
            data.categoryId(ad.categoryId.toString())
        }
        // putAll overwrites existing keys, so trackingParams take precedence over entries already
        // present in data.data.
        data.data.putAll(trackingParams)
    }
}
