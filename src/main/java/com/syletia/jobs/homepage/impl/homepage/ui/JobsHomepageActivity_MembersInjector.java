/*
 * Sets the two routing factory fields of JobsHomepageActivity from providers. injectMembers takes
 * one value from each provider on every call and assigns it through the static setters. Those
 * setters write the fields directly, so the fields must be visible from this package. The setters
 * are static so a single field can be set without building the injector.
 */
package com.syletia.jobs.homepage.impl.homepage.ui;

import com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing.JobsHomepageRouting;
import com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing.JobsHomepageRoutingWithResult;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JobsHomepageActivity_MembersInjector implements MembersInjector<JobsHomepageActivity> {
  private final Provider<JobsHomepageRouting.Factory> routingFactoryProvider;

  private final Provider<JobsHomepageRoutingWithResult.Factory> routingWithResultFactoryProvider;

  public JobsHomepageActivity_MembersInjector(Provider<JobsHomepageRouting.Factory> routingFactoryProvider,
      Provider<JobsHomepageRoutingWithResult.Factory> routingWithResultFactoryProvider) {
    this.routingFactoryProvider = routingFactoryProvider;
    this.routingWithResultFactoryProvider = routingWithResultFactoryProvider;
  }

  public static MembersInjector<JobsHomepageActivity> create(Provider<JobsHomepageRouting.Factory> routingFactoryProvider,
      Provider<JobsHomepageRoutingWithResult.Factory> routingWithResultFactoryProvider) {
    return new JobsHomepageActivity_MembersInjector(routingFactoryProvider, routingWithResultFactoryProvider);
  }

  @Override
  public void injectMembers(JobsHomepageActivity instance) {
    // Each call asks the providers again, so whether the same factory comes back depends on how
    // those providers are scoped.
    injectRoutingFactory(instance, routingFactoryProvider.get());
    injectRoutingWithResultFactory(instance, routingWithResultFactoryProvider.get());
  }

  /**
   * The annotation records which field of the activity this setter fills.
   */
  @InjectedFieldSignature("com.syletia.jobs.homepage.impl.homepage.ui.JobsHomepageActivity.routingFactory")
  public static void injectRoutingFactory(JobsHomepageActivity instance, JobsHomepageRouting.Factory routingFactory) {
    instance.routingFactory = routingFactory;
  }

  @InjectedFieldSignature("com.syletia.jobs.homepage.impl.homepage.ui.JobsHomepageActivity.routingWithResultFactory")
  public static void injectRoutingWithResultFactory(JobsHomepageActivity instance, JobsHomepageRoutingWithResult.Factory routingWithResultFactory) {
    instance.routingWithResultFactory = routingWithResultFactory;
  }
}
