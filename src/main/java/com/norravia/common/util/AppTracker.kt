/*
 * Builds each event and page view the same way: every public send method ends in send, which
 * stamps the session code from TrackerSession, lets the caller's builder fill a fresh TrackerData,
 * freezes the result into a TrackerEvent, logs it and hands it to each listener registered at that
 * moment.
 */
package com.norravia.common.util

import android.util.Log
import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.TrackerEvent
import com.norravia.common.tracker.TrackerSession
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

/**
 * The app's tracker. Stand-in for the analytics SDK, which can't be had here: each event and page
 * view, with the session it belongs to, goes to the log and to the registered listeners.
 */
@Singleton
class AppTracker @Inject constructor(
    private val trackerSession: TrackerSession,
) : Tracker {

    /**
     * Listeners can register or unregister while send is iterating; each send walks the list as it
     * stood when the loop began.
     */
    private val listeners = CopyOnWriteArrayList<(TrackerEvent) -> Unit>()

    override fun event(name: String, dataBuilder: (suspend TrackerData.() -> Unit)?) =
        send(TrackerEvent.Type.EVENT, name, dataBuilder)

    override fun trackPage(name: String, data: Map<String, Any?>?) = trackPage(name, null, data)

    override fun trackPage(name: String, touchPointPage: String?, data: Map<String, Any?>?) =
        send(TrackerEvent.Type.PAGE, name) {
            // The data map goes in first, so a touch point page given here replaces any
            // "touch_point_page" entry in it.
            data?.let { this.data.putAll(it) }
            touchPointPage?.let { touchPointPage(it) }
        }

    override fun pageview(
        name: String,
        afterTrackCallback: (() -> Unit)?,
        dataBuilder: (suspend TrackerData.() -> Unit)?,
    ) {
        send(TrackerEvent.Type.PAGE, name, dataBuilder)
        // Runs only after send returns, so every listener has already heard the page view.
        afterTrackCallback?.invoke()
    }

    override fun trackEvent(
        name: String,
        data: Map<String, Any?>?,
        touchPointPage: String?,
        touchPointButton: String?,
    ) = send(TrackerEvent.Type.EVENT, name) {
        data?.let { this.data.putAll(it) }
        touchPointPage?.let { touchPointPage(it) }
        touchPointButton?.let { touchPointButton(it) }
    }

    override fun registerListener(listener: (TrackerEvent) -> Unit) {
        listeners += listener
    }

    override fun unregisterListener(listener: (TrackerEvent) -> Unit) {
        // Removes an element equal to listener, and a lambda equals only itself, so the instance
        // passed to registerListener must be passed here.
        listeners -= listener
    }

    private fun send(type: TrackerEvent.Type, name: String, dataBuilder: (suspend TrackerData.() -> Unit)?) {
        val trackerData = TrackerData()
        // Put before the builder runs, so a builder that sets "session_long" overwrites it.
        trackerData.data["session_long"] = trackerSession.getSessionLong()
        // runBlocking holds the calling thread until the suspend builder finishes.
        dataBuilder?.let { runBlocking { it(trackerData) } }
        // The copy keeps later changes to trackerData out of the event that listeners receive.
        val event = TrackerEvent(type, name, trackerData.data.toMap())
        Log.d("Tracker", "$type $name ${event.data}")
        listeners.forEach { it(event) }
    }
}
