/*
 * Declares the Hilt entry point, installed in the activity component, through which Hilt sets the
 * members of an ApplyFormActivity that it injects.
 */
package com.syletia.jobs.applyform.impl.applyform.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyFormActivity_GeneratedInjector {
  void injectApplyFormActivity(ApplyFormActivity applyFormActivity);
}
