/*
 * Exposes the application's lifecycle as a Flow of Lifecycle.State to the dependency graph by
 * delegating to the module's companion and rejecting a null result. It takes no dependencies, so a
 * single shared factory instance, returned by create(), serves all callers.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideApplicationLifecycleFactory implements Factory<Flow<Lifecycle.State>> {
  @Override
  public Flow<Lifecycle.State> get() {
    return provideApplicationLifecycle();
  }

  public static HiltDeliveryRoModule_Companion_ProvideApplicationLifecycleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the companion returns null, so consumers never receive a null
   * flow; every call asks the companion again rather than reusing an earlier flow.
   */
  public static Flow<Lifecycle.State> provideApplicationLifecycle() {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideApplicationLifecycle());
  }

  private static final class InstanceHolder {
    private static final HiltDeliveryRoModule_Companion_ProvideApplicationLifecycleFactory INSTANCE = new HiltDeliveryRoModule_Companion_ProvideApplicationLifecycleFactory();
  }
}
