/*
 * Builds CountyAndCityPickerActivity.CountiesFragment.ViewModel from a loadCounties function
 * supplied by a provider. The constructor and create only store that provider. get fetches the
 * function and hands it to newInstance, so each get call constructs a new view model around
 * whatever function the provider returns.
 */
package com.norravia.delivery.ro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.Serializable;
import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountyAndCityPickerActivity_CountiesFragment_ViewModel_Factory implements Factory<CountyAndCityPickerActivity.CountiesFragment.ViewModel> {
  // Function1 taking a Continuation is the JVM form of a Kotlin suspend function; this one yields
  // a Pair of a County list and a single County over Serializable. The result type is a wildcard
  // because such a function may return a suspension marker instead of the pair.
  private final Provider<Function1<? super Continuation<? super Pair<? extends List<County<Serializable>>, County<Serializable>>>, ?>> loadCountiesProvider;

  public CountyAndCityPickerActivity_CountiesFragment_ViewModel_Factory(
      Provider<Function1<? super Continuation<? super Pair<? extends List<County<Serializable>>, County<Serializable>>>, ?>> loadCountiesProvider) {
    this.loadCountiesProvider = loadCountiesProvider;
  }

  @Override
  public CountyAndCityPickerActivity.CountiesFragment.ViewModel get() {
    // The function is taken from the provider at request time, not stored when the factory is
    // built.
    return newInstance(loadCountiesProvider.get());
  }

  public static CountyAndCityPickerActivity_CountiesFragment_ViewModel_Factory create(
      Provider<Function1<? super Continuation<? super Pair<? extends List<County<Serializable>>, County<Serializable>>>, ?>> loadCountiesProvider) {
    return new CountyAndCityPickerActivity_CountiesFragment_ViewModel_Factory(loadCountiesProvider);
  }

  public static CountyAndCityPickerActivity.CountiesFragment.ViewModel newInstance(
      Function1<? super Continuation<? super Pair<? extends List<County<Serializable>>, County<Serializable>>>, ?> loadCounties) {
    // Constructs the view model directly from a function already in hand, bypassing the provider.
    return new CountyAndCityPickerActivity.CountiesFragment.ViewModel(loadCounties);
  }
}
