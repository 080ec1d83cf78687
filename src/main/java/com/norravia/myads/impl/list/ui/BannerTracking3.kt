package com.norravia.myads.impl.list.ui

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.adId
import com.norravia.myads.impl.model.MyAdModel

/**
 * Tags tracker data with this ad's id, as a string, then calls userId.
 */
internal class BannerTracking3(private val ad: MyAdModel) : suspend (TrackerData) -> Unit {
    override suspend fun invoke(data: TrackerData) {
        data.adId(ad.id.toString())
        // userId is declared inside TrackerData, so data is also the dispatch receiver
        with(data) {
            data.userId()
        }
    }
}
