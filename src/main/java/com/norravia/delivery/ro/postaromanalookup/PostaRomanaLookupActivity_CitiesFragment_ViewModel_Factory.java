/*
 * Builds PostaRomanaLookupActivity.CitiesFragment.ViewModel from a SavedStateHandle. get pulls the
 * handle from its provider and hands it to newInstance, which just calls the constructor. create
 * returns a new factory each time and keeps no instance.
 */
package com.norravia.delivery.ro.postaromanalookup;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostaRomanaLookupActivity_CitiesFragment_ViewModel_Factory implements Factory<PostaRomanaLookupActivity.CitiesFragment.ViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostaRomanaLookupActivity_CitiesFragment_ViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostaRomanaLookupActivity.CitiesFragment.ViewModel get() {
    // A new ViewModel and a fresh handle lookup on every call; this factory caches nothing.
    return newInstance(savedStateHandleProvider.get());
  }

  public static PostaRomanaLookupActivity_CitiesFragment_ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostaRomanaLookupActivity_CitiesFragment_ViewModel_Factory(savedStateHandleProvider);
  }

  public static PostaRomanaLookupActivity.CitiesFragment.ViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    // Static so that callers that already hold a handle can build the ViewModel without a
    // provider.
    return new PostaRomanaLookupActivity.CitiesFragment.ViewModel(savedStateHandle);
  }
}
