/*
 * Creates DeliveryMethodSectionViewModel objects for Dagger with the no-argument constructor. The
 * factory has no dependencies or state, so a single shared factory serves every caller, while each
 * get() builds a new view model.
 */
package com.norravia.delivery.sectionflow.summary.sections.deliveryMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryMethodSectionViewModel_Factory implements Factory<DeliveryMethodSectionViewModel> {
  /**
   * Each call constructs a fresh DeliveryMethodSectionViewModel through newInstance(). Nothing is
   * reused between calls.
   */
  @Override
  public DeliveryMethodSectionViewModel get() {
    return newInstance();
  }

  public static DeliveryMethodSectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryMethodSectionViewModel newInstance() {
    return new DeliveryMethodSectionViewModel();
  }

  /**
   * INSTANCE is created only when create() first loads this holder, and the JVM does that exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final DeliveryMethodSectionViewModel_Factory INSTANCE = new DeliveryMethodSectionViewModel_Factory();
  }
}
