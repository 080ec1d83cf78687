/*
 * Assisted-injection factory that Dagger implements to build a ContactDetailsDataValidator for the
 * given contact details.
 */
package com.norravia.delivery.ro.confirmation

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ContactDetailsDataValidatorFactory {
    fun create(
        contactDetailsData: ConfirmationFlowViewModelApi.ContactDetailsData
    ): ContactDetailsDataValidator
}
