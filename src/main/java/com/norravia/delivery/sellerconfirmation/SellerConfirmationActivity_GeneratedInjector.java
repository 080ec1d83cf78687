/*
 * Hilt entry point in the activity component, through which SellerConfirmationActivity gets its
 * members injected.
 */
package com.norravia.delivery.sellerconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerConfirmationActivity_GeneratedInjector {
  void injectSellerConfirmationActivity(SellerConfirmationActivity checkoutActivity);
}
