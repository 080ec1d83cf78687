/*
 * Entry point in the activity component through which Hilt injects the fields of a MyAdsActivity
 * instance.
 */
package com.norravia.myads.impl.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAdsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAdsActivity_GeneratedInjector {
  void injectMyAdsActivity(MyAdsActivity myAdsActivity);
}
