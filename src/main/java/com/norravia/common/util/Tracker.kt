package com.norravia.common.util

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.TrackerEvent

/** Sends the app's analytics: events, page views and the pages that touch points lead to. */
interface Tracker {

    /** An event; [dataBuilder] adds its parameters. */
    fun event(event: String, dataBuilder: (suspend TrackerData.() -> Unit)? = null)

    fun trackPage(name: String, data: Map<String, Any?>? = null)

    /** A page view with [params] as its parameters. */
    fun trackPage(name: String, vararg params: Pair<String, Any?>) = trackPage(name, params.toMap())

    fun trackPage(name: String, touchPointPage: String?, data: Map<String, Any?>? = null)

    /** A page view; [afterTrackCallback] runs once it is sent. */
    fun pageview(
        name: String,
        afterTrackCallback: (() -> Unit)? = null,
        dataBuilder: (suspend TrackerData.() -> Unit)? = null,
    )

    fun trackEvent(
        name: String,
        data: Map<String, Any?>? = null,
        touchPointPage: String? = null,
        touchPointButton: String? = null,
    )

    /** An event with [params] as its parameters. */
    fun trackEvent(name: String, vararg params: Pair<String, Any?>) = trackEvent(name, params.toMap())

    /** [listener] hears every event and page view sent from now on. */
    fun registerListener(listener: (TrackerEvent) -> Unit)

    fun unregisterListener(listener: (TrackerEvent) -> Unit)
}
