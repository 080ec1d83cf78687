/*
 * Declares the injection method for PointPickerTextSearchActivity, installed in Hilt's
 * ActivityComponent, through which the activity is given its dependencies.
 */
package com.norravia.delivery.rebuild.text;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointPickerTextSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PointPickerTextSearchActivity_GeneratedInjector {
  void injectPointPickerTextSearchActivity(PointPickerTextSearchActivity pointPickerTextSearchActivity);
}
