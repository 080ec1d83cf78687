package com.norravia.searchsuggestion;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentSearches_Factory implements Factory<RecentSearches> {
  private final Provider<Context> contextProvider;

  public RecentSearches_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearches get() {
    return newInstance(contextProvider.get());
  }

  public static RecentSearches_Factory create(Provider<Context> contextProvider) {
    return new RecentSearches_Factory(contextProvider);
  }

  public static RecentSearches newInstance(Context context) {
    return new RecentSearches(context);
  }
}
