/*
 * Builds PostOfficesFragment.ViewModel instances from a SavedStateHandle. get pulls a handle from
 * the stored provider and passes it to newInstance, the one place the constructor is called.
 * create only wraps a provider, so no handle is requested until get runs.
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
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_Factory implements Factory<PostaRomanaLookupActivity.PostOfficesFragment.ViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostaRomanaLookupActivity.PostOfficesFragment.ViewModel get() {
    // Each call builds a new ViewModel and requests a new handle, because this factory keeps no
    // instance of its own.
    return newInstance(savedStateHandleProvider.get());
  }

  public static PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_Factory(savedStateHandleProvider);
  }

  public static PostaRomanaLookupActivity.PostOfficesFragment.ViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new PostaRomanaLookupActivity.PostOfficesFragment.ViewModel(savedStateHandle);
  }
}
