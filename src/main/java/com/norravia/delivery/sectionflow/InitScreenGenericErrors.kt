/*
 * Suspending wrapper that delegates straight to the view model's handleGenericErrors.
 */
package com.norravia.delivery.sectionflow

private suspend fun SectionScreenViewModel.initScreenGenericErrors() = handleGenericErrors()
