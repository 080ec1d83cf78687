/*
 * Declares the activity-component entry point through which the component fills
 * DarkModeSettingsActivity's injected fields; the activity's Hilt base class calls it after
 * casting its component.
 */
package com.norravia.useraccounts.profile.settings.darkmode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DarkModeSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DarkModeSettingsActivity_GeneratedInjector {
  void injectDarkModeSettingsActivity(DarkModeSettingsActivity darkModeSettingsActivity);
}
