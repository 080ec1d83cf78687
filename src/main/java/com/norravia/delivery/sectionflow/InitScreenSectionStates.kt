/*
 * Suspending wrapper that delegates straight to the view model's handleSectionStates.
 */
package com.norravia.delivery.sectionflow

private suspend fun SectionScreenViewModel.initScreenSectionStates() = handleSectionStates()
