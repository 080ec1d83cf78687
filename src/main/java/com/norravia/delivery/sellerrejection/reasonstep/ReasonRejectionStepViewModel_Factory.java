/*
 * Creates ReasonRejectionStepViewModel objects, which need no dependencies, through one shared
 * factory that holds no fields.
 */
package com.norravia.delivery.sellerrejection.reasonstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReasonRejectionStepViewModel_Factory implements Factory<ReasonRejectionStepViewModel> {
  @Override
  public ReasonRejectionStepViewModel get() {
    // Each call constructs a new view model; nothing is reused between calls.
    return newInstance();
  }

  /**
   * Lazy singleton: the holder class and its instance come into being on the first call here.
   */
  public static ReasonRejectionStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReasonRejectionStepViewModel newInstance() {
    return new ReasonRejectionStepViewModel();
  }

  private static final class InstanceHolder {
    static final ReasonRejectionStepViewModel_Factory INSTANCE = new ReasonRejectionStepViewModel_Factory();
  }
}
