package com.norravia.myads.impl.tracking

import com.norravia.common.tracker.TrackerData
import com.norravia.myads.impl.MyAd

/** The ad's categories, the top one first. */
fun TrackerData.categories(categories: List<MyAd.Category>) {
    data["categories"] = categories.map { it.id }
}
