/*
 * Forwards every tracking event emitted into this collector to the view model's tracking helper;
 * the typealias gives it a shorter name.
 */
package com.norravia.delivery.sectionflow

import kotlinx.coroutines.flow.FlowCollector

internal class SectionScreenViewModelTrackingCollector(private val viewModel: SectionScreenViewModel): FlowCollector<TrackingEvent> {
    override suspend fun emit(value: TrackingEvent) {
        viewModel.trackingHelper.handleTrackingEvent(value)
    }

}

internal typealias TrackingEventsCollector = SectionScreenViewModelTrackingCollector
