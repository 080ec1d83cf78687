/*
 * Builds TransactionListRoViewModel from a SavedStateHandle, a DeliveryRoService and a
 * DoesConversationExist. create stores the three providers. get asks each provider for a value and
 * passes them to newInstance, the only call of the ViewModel constructor. Nothing is cached here,
 * so every get yields a new ViewModel.
 */
package com.norravia.delivery.ro.transactions;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionListRoViewModel_Factory implements Factory<TransactionListRoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  private final Provider<DoesConversationExist> doesConversationExistProvider;

  public TransactionListRoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeliveryRoService> deliveryRoServiceProvider,
      Provider<DoesConversationExist> doesConversationExistProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
    this.doesConversationExistProvider = doesConversationExistProvider;
  }

  @Override
  public TransactionListRoViewModel get() {
    // Arguments are fetched left to right: the handle, then the service, then the conversation
    // check. If a provider fails, the call stops before the ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), deliveryRoServiceProvider.get(), doesConversationExistProvider.get());
  }

  public static TransactionListRoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeliveryRoService> deliveryRoServiceProvider,
      Provider<DoesConversationExist> doesConversationExistProvider) {
    return new TransactionListRoViewModel_Factory(savedStateHandleProvider, deliveryRoServiceProvider, doesConversationExistProvider);
  }

  // The argument order follows the ViewModel constructor, so any change to that constructor's
  // parameters needs matching changes here and in get.
  public static TransactionListRoViewModel newInstance(SavedStateHandle savedStateHandle,
      DeliveryRoService deliveryRoService, DoesConversationExist doesConversationExist) {
    return new TransactionListRoViewModel(savedStateHandle, deliveryRoService, doesConversationExist);
  }
}
