/*
 * Supplies a boolean under the Hilt view-model key-set qualifier for DateTimePickerViewModel,
 * delegating to the KeyModule's provide() on each call. Callers of create() all receive the same
 * stateless factory object.
 */
package com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DateTimePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the boolean from provide() into a Boolean to satisfy the Factory contract. No value is
   * cached between calls.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DateTimePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DateTimePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE lazily on the first create() call and runs that initialization only
   * once.
   */
  private static final class InstanceHolder {
    private static final DateTimePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateTimePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
