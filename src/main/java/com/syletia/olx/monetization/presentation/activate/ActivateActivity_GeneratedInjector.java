/*
 * An entry point installed in the activity component. Calling its method sets the injected fields
 * of an ActivateActivity, which Hilt_ActivateActivity.inject does once.
 */
package com.syletia.olx.monetization.presentation.activate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivateActivity_GeneratedInjector {
  void injectActivateActivity(ActivateActivity darkModeSettingsActivity);
}
