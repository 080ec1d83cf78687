/*
 * Implements ApplySuccessPageTrackerHelper.Factory by forwarding create(ad) to the delegate
 * factory's get(ad), so callers pass the JobAd at run time. Both static methods wrap a new
 * instance in InstanceFactory and differ only in whether they return javax.inject.Provider or
 * dagger.internal.Provider.
 */
package com.syletia.jobs.ad.impl.tracking;

import com.syletia.jobs.ad.model.JobAd;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ApplySuccessPageTrackerHelper_Factory_Impl implements ApplySuccessPageTrackerHelper.Factory {
  private final ApplySuccessPageTrackerHelper_Factory delegateFactory;

  ApplySuccessPageTrackerHelper_Factory_Impl(ApplySuccessPageTrackerHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApplySuccessPageTrackerHelper create(JobAd ad) {
    return delegateFactory.get(ad);
  }

  /**
   * Each call builds a fresh Impl, and the returned provider then always yields that one object.
   */
  public static javax.inject.Provider<ApplySuccessPageTrackerHelper.Factory> create(
      ApplySuccessPageTrackerHelper_Factory delegateFactory) {
    return InstanceFactory.create(new ApplySuccessPageTrackerHelper_Factory_Impl(delegateFactory));
  }

  public static Provider<ApplySuccessPageTrackerHelper.Factory> createFactoryProvider(
      ApplySuccessPageTrackerHelper_Factory delegateFactory) {
    return InstanceFactory.create(new ApplySuccessPageTrackerHelper_Factory_Impl(delegateFactory));
  }
}
