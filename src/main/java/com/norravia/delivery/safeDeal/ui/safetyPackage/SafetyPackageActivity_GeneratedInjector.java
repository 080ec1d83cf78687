/*
 * The activity component implements this interface. Hilt_SafetyPackageActivity casts its component
 * to it and calls its single method to fill the activity's injected fields.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SafetyPackageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SafetyPackageActivity_GeneratedInjector {
  void injectSafetyPackageActivity(SafetyPackageActivity safetyPackageActivity);
}
