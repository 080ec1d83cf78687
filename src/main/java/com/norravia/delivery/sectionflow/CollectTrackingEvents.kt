/*
 * Sends each tracking event into a collector built around the given view model.
 */
package com.norravia.delivery.sectionflow

private suspend fun HasTracking.collectTrackingEvents(model: SectionScreenViewModel) {
    trackingEventsFlow.collect(TrackingEventsCollector(model))
}
