/*
 * Builds the PostOfficeFragment's ViewModel, whose only dependency is a SavedStateHandle. get
 * resolves the handle from the stored provider and passes it to newInstance. create only stores
 * the provider and defers resolution. newInstance serves callers that already hold a handle.
 * Unlike the activity's own ViewModel, this one receives no DeliveryRoService.
 */
package com.norravia.delivery.ro;

import androidx.lifecycle.SavedStateHandle;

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
public final class PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_Factory implements Factory<PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel> {
  // Held as a provider so resolution happens on each get call rather than once when the factory is
  // created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_Factory(savedStateHandleProvider);
  }

  public static PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    // A new ViewModel is constructed on every call; any reuse across requests comes from the
    // surrounding ViewModel store, not from this factory.
    return new PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel(savedStateHandle);
  }
}
