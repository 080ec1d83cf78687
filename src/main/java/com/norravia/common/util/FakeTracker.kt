/*
 * Keeps events in memory instead of sending them. event builds the data with the caller's builder
 * and stores the result under the event's name, while every other Tracker method does nothing.
 */
package com.norravia.common.util

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.TrackerEvent
import kotlinx.coroutines.runBlocking

class FakeTracker(private val trackerDataProvider: (() -> TrackerData)? = null) : Tracker {
    private val _trackedEvents = HashMap<String, Map<String, Any?>>()
    /**
     * Returns a copy, so events recorded later do not change a map already read.
     */
    val trackedEvents: Map<String, Map<String, Any?>> get() = _trackedEvents.toMap()

    override fun event(
        name: String,
        dataBuilder: (suspend TrackerData.() -> Unit)?,
    ) {
        val trackerData = trackerDataProvider?.invoke()
        // runBlocking runs the suspending builder on the calling thread before the data is stored;
        // without a provider the builder is never run.
        trackerData?.let { runBlocking { dataBuilder?.invoke(it) } }
        // A repeated name overwrites the earlier entry, and with no provider the event is stored
        // with an empty map.
        _trackedEvents[name] = trackerData?.data ?: emptyMap()
    }

    override fun trackPage(
        name: String,
        data: Map<String, Any?>?,
    ) = Unit

    override fun trackPage(
        name: String,
        touchPointPage: String?,
        data: Map<String, Any?>?,
    ) = Unit

    override fun pageview(
        name: String,
        afterTrackCallback: (() -> Unit)?,
        dataBuilder: (suspend TrackerData.() -> Unit)?,
    ) = Unit

    override fun trackEvent(
        name: String,
        data: Map<String, Any?>?,
        touchPointPage: String?,
        touchPointButton: String?,
    ) = Unit

    override fun registerListener(listener: (TrackerEvent) -> Unit) = Unit

    override fun unregisterListener(listener: (TrackerEvent) -> Unit) = Unit
}
