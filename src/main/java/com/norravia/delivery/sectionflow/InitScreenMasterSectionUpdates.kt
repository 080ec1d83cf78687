/*
 * Suspending wrapper that delegates straight to the view model's handleMasterSectionUpdates.
 */
package com.norravia.delivery.sectionflow

private suspend fun SectionScreenViewModel.initScreenMasterSectionUpdates() =
    handleMasterSectionUpdates()
