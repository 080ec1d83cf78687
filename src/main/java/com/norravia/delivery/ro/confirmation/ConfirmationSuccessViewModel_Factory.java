/*
 * Builds ConfirmationSuccessViewModel instances from a SavedStateHandle, a DeliveryRoService and a
 * DoesConversationExist. create captures the three providers, and get resolves all of them on
 * every call, in constructor order. newInstance passes them to the constructor and does nothing
 * else, so callers holding real instances can skip the providers entirely.
 */
package com.norravia.delivery.ro.confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.delivery.DoesConversationExist;
import com.norravia.delivery.ro.DeliveryRoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmationSuccessViewModel_Factory implements Factory<ConfirmationSuccessViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Held as a provider rather than an instance, so the service is only requested when get runs,
     * not when the factory is created.
     */
    private final Provider<DeliveryRoService> deliveryServiceProvider;

    /**
     * Also resolved on each get. Whether calls receive a fresh or a shared instance depends on
     * this binding's scope, not on this class.
     */
    private final Provider<DoesConversationExist> doesConversationExistProvider;

    public ConfirmationSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                                Provider<DeliveryRoService> deliveryServiceProvider,
                                                Provider<DoesConversationExist> doesConversationExistProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.deliveryServiceProvider = deliveryServiceProvider;
        this.doesConversationExistProvider = doesConversationExistProvider;
    }

    @Override
    public ConfirmationSuccessViewModel get() {
        // Argument order here must match the constructor: handle, service, then the conversation
        // check.
        return newInstance(savedStateHandleProvider.get(), deliveryServiceProvider.get(), doesConversationExistProvider.get());
    }

    public static ConfirmationSuccessViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<DeliveryRoService> deliveryServiceProvider,
            Provider<DoesConversationExist> doesConversationExistProvider) {
        return new ConfirmationSuccessViewModel_Factory(savedStateHandleProvider, deliveryServiceProvider, doesConversationExistProvider);
    }

    public static ConfirmationSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
                                                           DeliveryRoService deliveryService,
                                                           DoesConversationExist doesConversationExist) {
        return new ConfirmationSuccessViewModel(savedStateHandle, deliveryService, doesConversationExist);
    }
}
