/*
 * Supplies OpenHoursMapper objects to Dagger through a factory that holds no state: one shared
 * factory object is handed out, and each request builds a new mapper.
 */
package com.norravia.delivery.sectionflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenHoursMapper_Factory implements Factory<OpenHoursMapper> {
  /**
   * Nothing is cached, so every get() call returns a distinct OpenHoursMapper created by
   * newInstance().
   */
  @Override
  public OpenHoursMapper get() {
    return newInstance();
  }

  public static OpenHoursMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenHoursMapper newInstance() {
    return new OpenHoursMapper();
  }

  /**
   * The holder class loads, and builds INSTANCE, only on the first create() call, and the JVM runs
   * that class initialization once even when calls overlap.
   */
  private static final class InstanceHolder {
    private static final OpenHoursMapper_Factory INSTANCE = new OpenHoursMapper_Factory();
  }
}
