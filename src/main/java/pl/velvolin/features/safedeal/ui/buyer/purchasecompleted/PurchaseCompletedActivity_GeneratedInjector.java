/*
 * Entry point in the activity component whose one method fills in a PurchaseCompletedActivity's
 * members, called once per activity by Hilt_PurchaseCompletedActivity.inject() after casting the
 * component.
 */
package pl.velvolin.features.safedeal.ui.buyer.purchasecompleted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchaseCompletedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PurchaseCompletedActivity_GeneratedInjector {
  void injectPurchaseCompletedActivity(PurchaseCompletedActivity purchaseCompletedActivity);
}
