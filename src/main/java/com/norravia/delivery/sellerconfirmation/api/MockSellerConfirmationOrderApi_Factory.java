/*
 * Dagger factory for MockSellerConfirmationOrderApi: each get() builds a new instance with the
 * no-argument constructor. The singleton scope in the metadata is not applied here, so any caching
 * belongs to whatever holds this factory.
 */
package com.norravia.delivery.sellerconfirmation.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MockSellerConfirmationOrderApi_Factory implements Factory<MockSellerConfirmationOrderApi> {
  @Override
  public MockSellerConfirmationOrderApi get() {
    return newInstance();
  }

  public static MockSellerConfirmationOrderApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockSellerConfirmationOrderApi newInstance() {
    return new MockSellerConfirmationOrderApi();
  }

  /**
   * Lazy holder for the single stateless factory that create() returns.
   */
  private static final class InstanceHolder {
    private static final MockSellerConfirmationOrderApi_Factory INSTANCE = new MockSellerConfirmationOrderApi_Factory();
  }
}
