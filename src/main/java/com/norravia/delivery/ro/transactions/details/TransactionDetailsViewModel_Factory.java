/*
 * Builds TransactionDetailsViewModel from three providers: a SavedStateHandle, a DeliveryRoService
 * and a Boolean developer-mode flag. get() pulls a fresh value from each provider on every call
 * and hands them to newInstance, which calls the constructor directly. create wraps the three
 * providers in a new factory.
 */
package com.norravia.delivery.ro.transactions.details;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.delivery.ro.DeliveryRoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  // Kept boxed as a Provider of Boolean; it is unboxed only when passed to the constructor.
  private final Provider<Boolean> developerModeProvider;

  public TransactionDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeliveryRoService> deliveryRoServiceProvider,
      Provider<Boolean> developerModeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
    this.developerModeProvider = developerModeProvider;
  }

  @Override
  public TransactionDetailsViewModel get() {
    // Every call builds a new view model. The Boolean is auto-unboxed for newInstance, so a null
    // from developerModeProvider throws a NullPointerException.
    return newInstance(savedStateHandleProvider.get(), deliveryRoServiceProvider.get(), developerModeProvider.get());
  }

  public static TransactionDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeliveryRoService> deliveryRoServiceProvider,
      Provider<Boolean> developerModeProvider) {
    return new TransactionDetailsViewModel_Factory(savedStateHandleProvider, deliveryRoServiceProvider, developerModeProvider);
  }

  // Static so a view model can be built from plain values without any providers.
  public static TransactionDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      DeliveryRoService deliveryRoService, boolean developerMode) {
    return new TransactionDetailsViewModel(savedStateHandle, deliveryRoService, developerMode);
  }
}
