/*
 * Hilt entry point, installed in ActivityComponent, whose single method injects the members of a
 * ConfirmationSuccessActivity.
 */
package com.norravia.delivery.ro.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmationSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmationSuccessActivity_GeneratedInjector {
  void injectConfirmationSuccessActivity(ConfirmationSuccessActivity confirmationSuccessActivity);
}
