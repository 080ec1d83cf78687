/*
 * Supplies a boolean under the Hilt view-model key-set qualifier for InvoiceSummaryViewModel,
 * obtained each time from the KeyModule's provide(). The factory carries no state, so create()
 * hands out one shared, lazily built instance.
 */
package com.norravia.delivery.sectionflow.summary.sections.invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvoiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the primitive result of provide() into the Boolean returned through the Factory
   * interface.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvoiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvoiceSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE the first time create() reaches this holder and runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final InvoiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
