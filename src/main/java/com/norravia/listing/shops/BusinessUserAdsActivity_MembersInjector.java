/*
 * Sets the injected ExperimentHelper field of BusinessUserAdsActivity. Dagger builds the injector
 * with create around a provider. Each injectMembers call asks that provider for an instance and
 * hands it to the static injectExperimentHelper, which writes the field.
 */
package com.norravia.listing.shops;

import com.norravia.common.core.helpers.ExperimentHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BusinessUserAdsActivity_MembersInjector implements MembersInjector<BusinessUserAdsActivity> {
  private final Provider<ExperimentHelper> experimentHelperProvider;

  public BusinessUserAdsActivity_MembersInjector(Provider<ExperimentHelper> experimentHelperProvider) {
    this.experimentHelperProvider = experimentHelperProvider;
  }

  public static MembersInjector<BusinessUserAdsActivity> create(Provider<ExperimentHelper> experimentHelperProvider) {
    return new BusinessUserAdsActivity_MembersInjector(experimentHelperProvider);
  }

  @Override
  public void injectMembers(BusinessUserAdsActivity instance) {
    injectExperimentHelper(instance, experimentHelperProvider.get());
  }

  @InjectedFieldSignature("com.norravia.listing.shops.BusinessUserAdsActivity.experimentHelper")
  public static void injectExperimentHelper(BusinessUserAdsActivity instance, ExperimentHelper experimentHelper) {
    // Assigns the field directly, so experimentHelper must be visible to this package and cannot
    // be private.
    instance.experimentHelper = experimentHelper;
  }
}
