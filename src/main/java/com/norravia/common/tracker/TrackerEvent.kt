package com.norravia.common.tracker

/** One event or page view as the tracker sent it. */
data class TrackerEvent(val type: Type, val name: String, val data: Map<String, Any?>) {
    enum class Type { EVENT, PAGE }
}
