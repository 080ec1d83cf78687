package com.norravia.common.tracker

/** Adds each of [extraData]'s entries as a parameter. */
fun TrackerData.extraData(extraData: Map<String, Any?>) {
    data.putAll(extraData)
}
