package com.norravia.common.parameter.tracker

import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.toStringMap
import com.norravia.common.tracker.TrackerData

/** The search's filters: their keys under "filters" and their values, paired by index. */
fun TrackerData.paramFields(params: Map<String, ApiParameterField>) {
    val filters = params.toStringMap()
    data["filters"] = filters.keys.toList()
    data["filters_values"] = filters.values.toList()
}

/** The one filter that the event is about, and its value. */
fun TrackerData.filterValue(key: String, value: String?) {
    data["filter_key"] = key
    data["filter_value"] = value
}
