/*
 * Declares the method the activity component offers, so the activity's base class can ask it to
 * fill AttachCvActivity's injected fields.
 */
package com.norravia.useraccounts.profile.cv.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttachCvActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AttachCvActivity_GeneratedInjector {
  void injectAttachCvActivity(AttachCvActivity attachCvActivity);
}
