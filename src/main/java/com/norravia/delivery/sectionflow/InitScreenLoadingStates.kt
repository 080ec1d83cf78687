/*
 * Suspending wrapper that delegates straight to the view model's handleLoadingStates.
 */
package com.norravia.delivery.sectionflow

private suspend fun SectionScreenViewModel.initScreenLoadingStates() = handleLoadingStates()
