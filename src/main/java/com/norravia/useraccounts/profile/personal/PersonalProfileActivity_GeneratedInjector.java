/*
 * Declares the activity-component entry point that fills PersonalProfileActivity's injected
 * fields; Hilt_PersonalProfileActivity casts its component to this interface and calls it.
 */
package com.norravia.useraccounts.profile.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalProfileActivity_GeneratedInjector {
  void injectPersonalProfileActivity(PersonalProfileActivity personalProfileActivity);
}
