/*
 * Declares the members-injection method for the dashboard activity in the activity component. The
 * base class casts its component to this interface and calls the method once.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CandidateProfileDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CandidateProfileDashboardActivity_GeneratedInjector {
  void injectCandidateProfileDashboardActivity(CandidateProfileDashboardActivity candidateProfileDashboardActivity);
}
