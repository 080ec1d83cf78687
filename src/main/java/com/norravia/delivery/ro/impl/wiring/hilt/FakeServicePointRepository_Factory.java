/*
 * Supplies a new FakeServicePointRepository on every get() through a no-argument Dagger Factory,
 * while one shared, stateless factory object serves every caller.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeServicePointRepository_Factory implements Factory<FakeServicePointRepository> {
  @Override
  public FakeServicePointRepository get() {
    return newInstance();
  }

  public static FakeServicePointRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeServicePointRepository newInstance() {
    return new FakeServicePointRepository();
  }

  /**
   * INSTANCE is built when create() first touches this holder, so the JVM initializes the shared
   * factory lazily and only once, with no locking here.
   */
  private static final class InstanceHolder {
    private static final FakeServicePointRepository_Factory INSTANCE = new FakeServicePointRepository_Factory();
  }
}
