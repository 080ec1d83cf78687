/*
 * Supplies a new FakeServicePointsRepository on every get() through a no-argument Dagger Factory,
 * and one stateless factory object is shared by every caller.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeServicePointsRepository_Factory implements Factory<FakeServicePointsRepository> {
  @Override
  public FakeServicePointsRepository get() {
    return newInstance();
  }

  public static FakeServicePointsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeServicePointsRepository newInstance() {
    return new FakeServicePointsRepository();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the JVM creates the
   * single shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final FakeServicePointsRepository_Factory INSTANCE = new FakeServicePointsRepository_Factory();
  }
}
