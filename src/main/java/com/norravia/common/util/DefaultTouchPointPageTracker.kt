/*
 * Wraps another Tracker and passes every call on to it. The class overrides the trackPage and
 * trackEvent forms and routes them to the three- and four-argument ones, which put
 * defaultTouchPointPage where the touch point page is null; event and pageview pass their builder
 * through buildEvent.
 */
package com.norravia.common.util

import com.norravia.common.tracker.TrackerData

/**
 * Sends through [tracker], and gives each event and page view [defaultTouchPointPage] as its touch
 * point page where the caller sets none.
 */
class DefaultTouchPointPageTracker(
    private val tracker: Tracker,
    val defaultTouchPointPage: String,
) : Tracker by tracker {

    override fun event(name: String, dataBuilder: (suspend TrackerData.() -> Unit)?) =
        tracker.event(name) { buildEvent(this, dataBuilder) }

    override fun pageview(
        name: String,
        afterTrackCallback: (() -> Unit)?,
        dataBuilder: (suspend TrackerData.() -> Unit)?,
    ) = tracker.pageview(name, afterTrackCallback) { buildEvent(this, dataBuilder) }

    /**
     * Without this override, delegation would send the call straight to the wrapped tracker's own
     * two-argument form, and no default page would be applied.
     */
    override fun trackPage(name: String, data: Map<String, Any?>?) = trackPage(name, null, data)

    /**
     * The delegated vararg form would also skip the default, so it is routed to this class's map
     * form.
     */
    override fun trackPage(name: String, vararg params: Pair<String, Any?>) = trackPage(name, params.toMap())

    override fun trackPage(name: String, touchPointPage: String?, data: Map<String, Any?>?) =
        tracker.trackPage(name, touchPointPage ?: defaultTouchPointPage, data)

    /**
     * Only the page gets a default; trackEvent("x") reaches the wrapped tracker with
     * defaultTouchPointPage and a null button.
     */
    override fun trackEvent(
        name: String,
        data: Map<String, Any?>?,
        touchPointPage: String?,
        touchPointButton: String?,
    ) = tracker.trackEvent(name, data, touchPointPage ?: defaultTouchPointPage, touchPointButton)

    override fun trackEvent(name: String, vararg params: Pair<String, Any?>) = trackEvent(name, params.toMap())
}
