/*
 * Sets the externalRouting field of ApplyFormActivity. injectMembers asks the provider for a value
 * on each call and passes it to the static injectExternalRouting, which assigns the field
 * directly. Because of that direct assignment, the field has to stay visible to this package.
 */
package com.syletia.jobs.applyform.impl.applyform.ui;

import com.syletia.jobs.applyform.impl.applyform.utils.routing.ExternalRouting;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApplyFormActivity_MembersInjector implements MembersInjector<ApplyFormActivity> {
  private final Provider<ExternalRouting> externalRoutingProvider;

  public ApplyFormActivity_MembersInjector(Provider<ExternalRouting> externalRoutingProvider) {
    this.externalRoutingProvider = externalRoutingProvider;
  }

  public static MembersInjector<ApplyFormActivity> create(Provider<ExternalRouting> externalRoutingProvider) {
    return new ApplyFormActivity_MembersInjector(externalRoutingProvider);
  }

  @Override
  public void injectMembers(ApplyFormActivity instance) {
    // The provider is asked only when injection runs, not when this injector is built, so the
    // routing object is not resolved until an activity exists.
    injectExternalRouting(instance, externalRoutingProvider.get());
  }

  @InjectedFieldSignature("com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormActivity.externalRouting")
  public static void injectExternalRouting(ApplyFormActivity instance, ExternalRouting externalRouting) {
    // Writes the field in place, overwriting whatever value it held before.
    instance.externalRouting = externalRouting;
  }
}
