/*
 * Creates the contact-details step's view model from a saved-state handle, a string validator and
 * an email validator. On every call, get() resolves all three providers and forwards their values
 * through newInstance to the view model's constructor.
 */
package com.norravia.useraccounts.ui.steps.contact;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.useraccounts.validation.ValidatableStringValidator;
import com.norravia.useraccounts.validation.common.EmailValidator;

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
public final class BusinessDeclarationContactDetailsViewModel_Factory implements Factory<BusinessDeclarationContactDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ValidatableStringValidator> validatableStringValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public BusinessDeclarationContactDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidatableStringValidator> validatableStringValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.validatableStringValidatorProvider = validatableStringValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public BusinessDeclarationContactDetailsViewModel get() {
    // Unlike the confirmation factory, no Provider reaches the view model. Every dependency is
    // fetched here, left to right, and each call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), validatableStringValidatorProvider.get(), emailValidatorProvider.get());
  }

  public static BusinessDeclarationContactDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidatableStringValidator> validatableStringValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    // Keeps the given providers without calling them, so no dependency is resolved until get()
    // runs.
    return new BusinessDeclarationContactDetailsViewModel_Factory(savedStateHandleProvider, validatableStringValidatorProvider, emailValidatorProvider);
  }

  public static BusinessDeclarationContactDetailsViewModel newInstance(
      SavedStateHandle savedStateHandle, ValidatableStringValidator validatableStringValidator,
      EmailValidator emailValidator) {
    // Direct construction path for callers that already hold the three resolved dependencies.
    return new BusinessDeclarationContactDetailsViewModel(savedStateHandle, validatableStringValidator, emailValidator);
  }
}
