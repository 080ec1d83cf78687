/*
 * A Hilt entry point installed in ActivityComponent. Its one method is how the activity component
 * injects AdsFilteringActivity's members.
 */
package com.norravia.listing.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdsFilteringActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdsFilteringActivity_GeneratedInjector {
  void injectAdsFilteringActivity(AdsFilteringActivity adsFilteringActivity);
}
