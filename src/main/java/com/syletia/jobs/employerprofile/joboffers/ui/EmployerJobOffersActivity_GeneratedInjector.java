/*
 * Hilt entry point on the activity component; Hilt_EmployerJobOffersActivity.inject casts the
 * component to it to fill the activity's fields.
 */
package com.syletia.jobs.employerprofile.joboffers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployerJobOffersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmployerJobOffersActivity_GeneratedInjector {
  /**
   * Called at most once per activity.
   */
  void injectEmployerJobOffersActivity(EmployerJobOffersActivity employerJobOffersActivity);
}
