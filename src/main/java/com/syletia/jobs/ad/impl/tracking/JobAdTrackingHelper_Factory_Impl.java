/*
 * Implements JobAdTrackingHelper.Factory by forwarding the ad, its position, the isNew flag and
 * the common tracking params unchanged, in that order, to the delegate factory's get(). Both
 * static methods wrap a new Impl in InstanceFactory and differ only in returning
 * javax.inject.Provider or dagger.internal.Provider; the returned provider always yields that same
 * Impl.
 */
package com.syletia.jobs.ad.impl.tracking;

import com.norravia.common.data.openapi.JobsAdTrackingParams;
import com.syletia.jobs.ad.model.JobAd;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class JobAdTrackingHelper_Factory_Impl implements JobAdTrackingHelper.Factory {
  private final JobAdTrackingHelper_Factory delegateFactory;

  JobAdTrackingHelper_Factory_Impl(JobAdTrackingHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JobAdTrackingHelper create(JobAd ad, int position,
      boolean isNew, JobsAdTrackingParams commonTrackingParams) {
    return delegateFactory.get(ad, position, isNew, commonTrackingParams);
  }

  public static javax.inject.Provider<JobAdTrackingHelper.Factory> create(
      JobAdTrackingHelper_Factory delegateFactory) {
    return InstanceFactory.create(new JobAdTrackingHelper_Factory_Impl(delegateFactory));
  }

  public static Provider<JobAdTrackingHelper.Factory> createFactoryProvider(
      JobAdTrackingHelper_Factory delegateFactory) {
    return InstanceFactory.create(new JobAdTrackingHelper_Factory_Impl(delegateFactory));
  }
}
