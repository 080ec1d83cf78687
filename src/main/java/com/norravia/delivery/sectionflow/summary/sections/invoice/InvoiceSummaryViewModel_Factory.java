/*
 * Builds InvoiceSummaryViewModel objects for Dagger with the no-argument constructor. One
 * stateless factory is shared through create(), and each get() produces a separate view model.
 */
package com.norravia.delivery.sectionflow.summary.sections.invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoiceSummaryViewModel_Factory implements Factory<InvoiceSummaryViewModel> {
  /**
   * Delegates to newInstance(), so no two calls return the same InvoiceSummaryViewModel.
   */
  @Override
  public InvoiceSummaryViewModel get() {
    return newInstance();
  }

  public static InvoiceSummaryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceSummaryViewModel newInstance() {
    return new InvoiceSummaryViewModel();
  }

  /**
   * Initialized lazily on the first create() call, and the JVM runs that initialization only once.
   */
  private static final class InstanceHolder {
    private static final InvoiceSummaryViewModel_Factory INSTANCE = new InvoiceSummaryViewModel_Factory();
  }
}
