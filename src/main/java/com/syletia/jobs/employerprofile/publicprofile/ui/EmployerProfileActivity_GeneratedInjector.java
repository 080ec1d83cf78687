/*
 * Hilt installs this entry point in the activity component, so that component can be cast to it
 * and asked to fill EmployerProfileActivity's injected members.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployerProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmployerProfileActivity_GeneratedInjector {
  void injectEmployerProfileActivity(EmployerProfileActivity employerProfileActivity);
}
