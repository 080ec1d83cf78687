/*
 * Declares a Hilt entry point installed in the activity component, through which that component
 * fills TransactionDetailsActivity's injected members.
 */
package pl.velvolin.features.safedeal.ui.transaction.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransactionDetailsActivity_GeneratedInjector {
  /**
   * Takes the activity's bindings from its activity component, so it needs that component to exist
   * first.
   */
  void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity);
}
