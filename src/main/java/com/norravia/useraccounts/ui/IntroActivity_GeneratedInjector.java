/*
 * Entry point in ActivityComponent that Hilt uses to inject IntroActivity; the view model itself
 * comes through the viewModels() delegate.
 */
package com.norravia.useraccounts.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity darkModeSettingsActivity);
}
