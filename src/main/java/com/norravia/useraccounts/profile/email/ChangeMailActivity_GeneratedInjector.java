/*
 * Entry point of the activity component for filling this activity's fields; the base class casts
 * its component to this type and calls it once.
 */
package com.norravia.useraccounts.profile.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeMailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeMailActivity_GeneratedInjector {
  void injectChangeMailActivity(ChangeMailActivity changeMailActivity);
}
