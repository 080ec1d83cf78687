/*
 * Entry point installed in the activity component. The Hilt base class casts its component to this
 * type and calls injectUserAdsActivity to fill the activity's @Inject fields.
 */
package com.norravia.listing.userads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserAdsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserAdsActivity_GeneratedInjector {
  void injectUserAdsActivity(UserAdsActivity userAdsActivity);
}
