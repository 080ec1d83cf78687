/*
 * Delivers a boolean for PostingMethodViewModel under Hilt's view-model key-set qualifier,
 * forwarding each request to the KeyModule's provide(). The factory keeps no fields, so create()
 * can share one lazily built instance.
 */
package com.norravia.delivery.sectionflow.input.sections.postingMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PostingMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the primitive from provide() into the Boolean that the Factory interface returns.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostingMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostingMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class initialization builds the single factory on the first create() call, and the JVM
   * performs it once.
   */
  private static final class InstanceHolder {
    private static final PostingMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostingMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
