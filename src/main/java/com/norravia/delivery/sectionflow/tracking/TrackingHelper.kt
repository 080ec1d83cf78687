package com.norravia.delivery.sectionflow.tracking

import android.util.Log
import com.norravia.delivery.sectionflow.TrackingEvent
import com.norravia.delivery.sectionflow.TrackingParameter

/**
 * Tracks a flow's events with the parameters that the flow set; as there is no analytics service,
 * each event goes to the log, and the last ones are kept.
 */
class TrackingHelper(private val flow: String) {
    private val parameters = linkedMapOf<String, String>()
    val tracked = mutableListOf<TrackingEvent>()

    fun addTrackingParameter(parameter: TrackingParameter, value: String) {
        parameters[parameter.key] = value
    }

    fun handleTrackingEvent(event: TrackingEvent) {
        val full = event.copy(params = parameters + event.params)
        tracked += full
        Log.d("Tracking", "$flow ${full.name} ${full.params}")
    }
}
