/*
 * Entry point installed in the activity component; Hilt casts the component to it and calls its
 * method to fill PackagesActivity's injected fields.
 */
package com.syletia.olx.monetization.presentation.packages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackagesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PackagesActivity_GeneratedInjector {
  void injectPackagesActivity(PackagesActivity darkModeSettingsActivity);
}
