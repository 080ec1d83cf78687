/*
 * Entry point of the activity component that fills this activity's experimentHelper; the base
 * class casts its component to this type and calls it once.
 */
package com.norravia.useraccounts.profile.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationsCenterActivity_GeneratedInjector {
  void injectNotificationsCenterActivity(NotificationsCenterActivity notificationsCenterActivity);
}
