/*
 * Dagger factory for PreviewOrderApi with no scope or qualifier: get() and newInstance() construct
 * a fresh instance on every call, while create() returns one shared factory.
 */
package com.norravia.delivery.sellerconfirmation.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewOrderApi_Factory implements Factory<PreviewOrderApi> {
  @Override
  public PreviewOrderApi get() {
    return newInstance();
  }

  public static PreviewOrderApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The constructor takes no arguments, so no providers are needed.
   */
  public static PreviewOrderApi newInstance() {
    return new PreviewOrderApi();
  }

  private static final class InstanceHolder {
    private static final PreviewOrderApi_Factory INSTANCE = new PreviewOrderApi_Factory();
  }
}
