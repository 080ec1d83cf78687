/*
 * A Hilt entry point installed in ActivityComponent. Its one method is how the activity component
 * injects AdDeliveryInfoBottomSheetActivity's members, and OriginatingElement ties it to that
 * activity.
 */
package com.norravia.listing.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdDeliveryInfoBottomSheetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdDeliveryInfoBottomSheetActivity_GeneratedInjector {
  void injectAdDeliveryInfoBottomSheetActivity(AdDeliveryInfoBottomSheetActivity adDeliveryInfoBottomSheetActivity);
}
