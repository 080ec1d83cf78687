/*
 * Builds IntroViewModel from six injected providers. get resolves the saved-state handle, trader
 * use case, data-collection store, dispatchers and verification state at call time, and passes the
 * Boolean provider through unresolved. create and newInstance let callers build the factory, or
 * the view model directly, without going through the constructor.
 */
package com.norravia.useraccounts.ui;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.common.domain.AppCoroutineDispatchers;
import com.norravia.useraccounts.DataCollectionVerificationState;
import com.norravia.useraccounts.data.DataCollectionStore;
import com.norravia.useraccounts.usecases.FetchMyTraderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchMyTraderUseCase> fetchMyTraderUseCaseProvider;

  private final Provider<DataCollectionStore> dataCollectionStoreProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<DataCollectionVerificationState> verificationStateProvider;

  /**
   * Kept as a Provider all the way into IntroViewModel, which can read the flag whenever it needs
   * it rather than only once at construction.
   */
  private final Provider<Boolean> addressFormEnabledProvider;

  public IntroViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchMyTraderUseCase> fetchMyTraderUseCaseProvider,
      Provider<DataCollectionStore> dataCollectionStoreProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<DataCollectionVerificationState> verificationStateProvider,
      Provider<Boolean> addressFormEnabledProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchMyTraderUseCaseProvider = fetchMyTraderUseCaseProvider;
    this.dataCollectionStoreProvider = dataCollectionStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.verificationStateProvider = verificationStateProvider;
    this.addressFormEnabledProvider = addressFormEnabledProvider;
  }

  @Override
  public IntroViewModel get() {
    // Five providers are dereferenced on every call, so providers that create new objects yield
    // fresh dependencies per view model. addressFormEnabledProvider is handed over as-is, so its
    // get runs only if and when the view model calls it.
    return newInstance(savedStateHandleProvider.get(), fetchMyTraderUseCaseProvider.get(), dataCollectionStoreProvider.get(), dispatchersProvider.get(), verificationStateProvider.get(), addressFormEnabledProvider);
  }

  public static IntroViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchMyTraderUseCase> fetchMyTraderUseCaseProvider,
      Provider<DataCollectionStore> dataCollectionStoreProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<DataCollectionVerificationState> verificationStateProvider,
      Provider<Boolean> addressFormEnabledProvider) {
    return new IntroViewModel_Factory(savedStateHandleProvider, fetchMyTraderUseCaseProvider, dataCollectionStoreProvider, dispatchersProvider, verificationStateProvider, addressFormEnabledProvider);
  }

  /**
   * This static path is used when the dependencies are already in hand, and get funnels through it
   * so that both routes construct the view model the same way.
   */
  public static IntroViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchMyTraderUseCase fetchMyTraderUseCase, DataCollectionStore dataCollectionStore,
      AppCoroutineDispatchers dispatchers, DataCollectionVerificationState verificationState,
      Provider<Boolean> addressFormEnabledProvider) {
    return new IntroViewModel(savedStateHandle, fetchMyTraderUseCase, dataCollectionStore, dispatchers, verificationState, addressFormEnabledProvider);
  }
}
