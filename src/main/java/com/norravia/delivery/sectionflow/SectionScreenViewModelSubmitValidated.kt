/*
 * Asks the validatable to validate, handing it handleSubmitButton as a function reference.
 */
package com.norravia.delivery.sectionflow

private suspend fun SectionScreenViewModel.validateAndSubmit(validatable: Validatable) {
    validatable.validate(::handleSubmitButton)
}
