/*
 * Builds ContactFormViewModel instances by holding one Provider per constructor dependency and
 * resolving each of them on every get() call. create only stores the six providers. get asks each
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor directly. The checkout use case arrives wrapped in an Optional, so it may be empty.
 */
package com.syletia.olx.contact;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.ad.ui.AdDetailViewConfigurationUseCase;
import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.core.helpers.UserSession;
import com.norravia.delivery.checkout.IsAdCheckoutCurrentlyAvailableUseCase;
import com.syletia.chat.ConversationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactFormViewModel_Factory implements Factory<ContactFormViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() call queries them again. Whether
   * that yields new objects or shared ones depends on how each dependency is bound.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConversationHelper> conversationHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<AdDetailViewConfigurationUseCase> adDetailViewConfigurationProvider;

  /**
   * The provider returns an Optional that may be empty, so the view model receives no checkout use
   * case in that case rather than failing here.
   */
  private final Provider<Optional<IsAdCheckoutCurrentlyAvailableUseCase>> isAdCheckoutCurrentlyAvailableOptionalProvider;

  public ContactFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConversationHelper> conversationHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<AdDetailViewConfigurationUseCase> adDetailViewConfigurationProvider,
      Provider<Optional<IsAdCheckoutCurrentlyAvailableUseCase>> isAdCheckoutCurrentlyAvailableOptionalProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conversationHelperProvider = conversationHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.adDetailViewConfigurationProvider = adDetailViewConfigurationProvider;
    this.isAdCheckoutCurrentlyAvailableOptionalProvider = isAdCheckoutCurrentlyAvailableOptionalProvider;
  }

  @Override
  public ContactFormViewModel get() {
    // Each provider is queried exactly once per call, in constructor parameter order. The results
    // go to newInstance with no null or presence checks.
    return newInstance(savedStateHandleProvider.get(), conversationHelperProvider.get(), userSessionProvider.get(), experimentHelperProvider.get(), adDetailViewConfigurationProvider.get(), isAdCheckoutCurrentlyAvailableOptionalProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public static ContactFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConversationHelper> conversationHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<AdDetailViewConfigurationUseCase> adDetailViewConfigurationProvider,
      Provider<Optional<IsAdCheckoutCurrentlyAvailableUseCase>> isAdCheckoutCurrentlyAvailableOptionalProvider) {
    return new ContactFormViewModel_Factory(savedStateHandleProvider, conversationHelperProvider, userSessionProvider, experimentHelperProvider, adDetailViewConfigurationProvider, isAdCheckoutCurrentlyAvailableOptionalProvider);
  }

  /**
   * Lets callers that already hold all six values build the view model without providers. get()
   * routes through here, so both paths construct it the same way.
   */
  public static ContactFormViewModel newInstance(SavedStateHandle savedStateHandle,
      ConversationHelper conversationHelper, UserSession userSession,
      ExperimentHelper experimentHelper,
      AdDetailViewConfigurationUseCase adDetailViewConfiguration,
      Optional<IsAdCheckoutCurrentlyAvailableUseCase> isAdCheckoutCurrentlyAvailableOptional) {
    return new ContactFormViewModel(savedStateHandle, conversationHelper, userSession, experimentHelper, adDetailViewConfiguration, isAdCheckoutCurrentlyAvailableOptional);
  }
}
