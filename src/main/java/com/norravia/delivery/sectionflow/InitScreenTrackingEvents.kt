/*
 * Suspending wrapper that delegates straight to the view model's handleTrackingEvents.
 */
package com.norravia.delivery.sectionflow

private suspend fun SectionScreenViewModel.initScreenTrackingEvents() = handleTrackingEvents()
