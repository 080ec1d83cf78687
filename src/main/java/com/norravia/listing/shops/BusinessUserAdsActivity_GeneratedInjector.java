/*
 * An entry point on the activity component through which BusinessUserAdsActivity gets its fields
 * injected. Hilt makes the component implement it, and the method fills the activity's injected
 * members.
 */
package com.norravia.listing.shops;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessUserAdsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BusinessUserAdsActivity_GeneratedInjector {
  void injectBusinessUserAdsActivity(BusinessUserAdsActivity businessUserAdsActivity);
}
