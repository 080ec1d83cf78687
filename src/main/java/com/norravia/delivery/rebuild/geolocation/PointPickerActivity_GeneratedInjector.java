/*
 * Declares the injection method for PointPickerActivity, installed in Hilt's ActivityComponent,
 * through which the activity gets its dependencies.
 */
package com.norravia.delivery.rebuild.geolocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PointPickerActivity_GeneratedInjector {
  void injectPointPickerActivity(PointPickerActivity pointPickerActivity);
}
