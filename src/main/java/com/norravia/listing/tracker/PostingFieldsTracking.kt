package com.norravia.listing.tracker

import com.norravia.common.tracker.TrackerData

/** The fields that the event is about, with their values, paired by index. */
fun TrackerData.mapFilters(vararg filters: Pair<String, String>) {
    data["filters"] = filters.map { it.first }
    data["filters_values"] = filters.map { it.second }
}
