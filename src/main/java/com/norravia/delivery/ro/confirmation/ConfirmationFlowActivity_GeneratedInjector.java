/*
 * Hilt entry point, installed in ActivityComponent, whose single method injects the members of a
 * ConfirmationFlowActivity.
 */
package com.norravia.delivery.ro.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmationFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfirmationFlowActivity_GeneratedInjector {
  void injectConfirmationFlowActivity(ConfirmationFlowActivity confirmationFlowActivity);
}
