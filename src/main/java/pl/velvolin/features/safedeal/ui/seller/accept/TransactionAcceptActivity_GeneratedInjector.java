/*
 * Entry point in the activity component; its one method fills in a TransactionAcceptActivity's
 * members, called once by Hilt_TransactionAcceptActivity.inject() after casting the component.
 */
package pl.velvolin.features.safedeal.ui.seller.accept;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionAcceptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransactionAcceptActivity_GeneratedInjector {
  void injectTransactionAcceptActivity(TransactionAcceptActivity transactionAcceptActivity);
}
