/*
 * Creates ContactDetailsDataValidator objects from a ContactDetailsData passed at call time rather
 * than from providers. It therefore keeps no state, and get simply forwards to newInstance. It
 * cannot implement Factory because its get needs that argument.
 */
package com.norravia.delivery.ro.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDetailsDataValidator_Factory {
    public ContactDetailsDataValidator get(
            ConfirmationFlowViewModelApi.ContactDetailsData contactDetailsData) {
        return newInstance(contactDetailsData);
    }

    public static ContactDetailsDataValidator_Factory create() {
        return new ContactDetailsDataValidator_Factory();
    }

    public static ContactDetailsDataValidator newInstance(
            ConfirmationFlowViewModelApi.ContactDetailsData contactDetailsData) {
        return new ContactDetailsDataValidator(contactDetailsData);
    }
}
