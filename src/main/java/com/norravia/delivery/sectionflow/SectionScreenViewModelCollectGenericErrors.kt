/*
 * Suspends while collecting generic errors, passing each error's retry action to its type's
 * handle.
 */
package com.norravia.delivery.sectionflow

private suspend fun SectionScreenViewModel.collectGenericErrors(validatable: Validatable) {
    validatable.genericError.collect { error ->
        error.errorType.handle(error.retry)
    }
}
