/*
 * Entry point installed in the activity component; the base activity casts its component to this
 * type and calls the single method to fill the homepage activity's fields.
 */
package com.syletia.jobs.homepage.impl.homepage.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobsHomepageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobsHomepageActivity_GeneratedInjector {
  void injectJobsHomepageActivity(JobsHomepageActivity jobsHomepageActivity);
}
