/*
 * Implements ContactDetailsDataValidatorFactory by forwarding each create call, with its
 * ContactDetailsData argument, to ContactDetailsDataValidator_Factory.get, which builds a new
 * ContactDetailsDataValidator. Both static methods wrap a single Impl in an InstanceFactory, so
 * every lookup on the returned provider yields that same Impl. One method returns it as Dagger's
 * Provider and the other as javax.inject.Provider.
 */
package com.norravia.delivery.ro.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ContactDetailsDataValidatorFactory_Impl implements ContactDetailsDataValidatorFactory {
    private final ContactDetailsDataValidator_Factory delegateFactory;

    ContactDetailsDataValidatorFactory_Impl(
            ContactDetailsDataValidator_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ContactDetailsDataValidator create(
            ConfirmationFlowViewModelApi.ContactDetailsData contactDetailsData) {
        return delegateFactory.get(contactDetailsData);
    }

    public static Provider<ContactDetailsDataValidatorFactory> createFactoryProvider(
            ContactDetailsDataValidator_Factory delegateFactory) {
        return InstanceFactory.create(new ContactDetailsDataValidatorFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<ContactDetailsDataValidatorFactory> create(
            ContactDetailsDataValidator_Factory delegateFactory) {
        return InstanceFactory.create(new ContactDetailsDataValidatorFactory_Impl(delegateFactory));
    }
}
