/*
 * Builds a JobsAdFormattedDetailsMapper from an Android Context, an ExperimentHelper and a country
 * code string, each fetched from its Provider when get() runs. The qualifier metadata lists
 * ApplicationContext and Named, the qualifiers carried by the injected values, so the binding
 * chosen depends on those qualifiers and not only on the plain types.
 */
package com.syletia.jobs.ad.impl.jobad.data.helpers;

import android.content.Context;

import com.norravia.common.core.helpers.ExperimentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class JobsAdFormattedDetailsMapper_Factory implements Factory<JobsAdFormattedDetailsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  // A bare String binding is ambiguous by type alone, which is why a qualifier is needed to select
  // this value.
  private final Provider<String> countryCodeProvider;

  public JobsAdFormattedDetailsMapper_Factory(Provider<Context> contextProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<String> countryCodeProvider) {
    this.contextProvider = contextProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public JobsAdFormattedDetailsMapper get() {
    // Resolves all three providers on every call, so each get() returns a new mapper.
    return newInstance(contextProvider.get(), experimentHelperProvider.get(), countryCodeProvider.get());
  }

  public static JobsAdFormattedDetailsMapper_Factory create(Provider<Context> contextProvider,
      Provider<ExperimentHelper> experimentHelperProvider, Provider<String> countryCodeProvider) {
    return new JobsAdFormattedDetailsMapper_Factory(contextProvider, experimentHelperProvider, countryCodeProvider);
  }

  public static JobsAdFormattedDetailsMapper newInstance(Context context,
      ExperimentHelper experimentHelper, String countryCode) {
    return new JobsAdFormattedDetailsMapper(context, experimentHelper, countryCode);
  }
}
