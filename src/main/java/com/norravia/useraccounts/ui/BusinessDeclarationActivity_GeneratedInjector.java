/*
 * Entry point in ActivityComponent through which Hilt fills BusinessDeclarationActivity's @Inject
 * fields, tracker among them, when the activity is created.
 */
package com.norravia.useraccounts.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessDeclarationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BusinessDeclarationActivity_GeneratedInjector {
  void injectBusinessDeclarationActivity(BusinessDeclarationActivity darkModeSettingsActivity);
}
