/*
 * Builds ConfirmationFlowViewModel instances from a SavedStateHandle and a
 * ConfirmationFlowViewModelApi.Internal.Factory. create stores the two providers, get resolves
 * both on every call in that order, and newInstance hands them straight to the view model
 * constructor.
 */
package com.norravia.delivery.ro.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmationFlowViewModel_Factory implements Factory<ConfirmationFlowViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The view model receives the factory, not an API instance, so building anything from it is
     * left to ConfirmationFlowViewModel.
     */
    private final Provider<ConfirmationFlowViewModelApi.Internal.Factory> apiFactoryProvider;

    public ConfirmationFlowViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                             Provider<ConfirmationFlowViewModelApi.Internal.Factory> apiFactoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public ConfirmationFlowViewModel get() {
        return newInstance(savedStateHandleProvider.get(), apiFactoryProvider.get());
    }

    public static ConfirmationFlowViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ConfirmationFlowViewModelApi.Internal.Factory> apiFactoryProvider) {
        return new ConfirmationFlowViewModel_Factory(savedStateHandleProvider, apiFactoryProvider);
    }

    /**
     * Public and static so callers that already hold a handle and an API factory can build the
     * view model without going through providers.
     */
    public static ConfirmationFlowViewModel newInstance(SavedStateHandle savedStateHandle,
                                                        ConfirmationFlowViewModelApi.Internal.Factory apiFactory) {
        return new ConfirmationFlowViewModel(savedStateHandle, apiFactory);
    }
}
