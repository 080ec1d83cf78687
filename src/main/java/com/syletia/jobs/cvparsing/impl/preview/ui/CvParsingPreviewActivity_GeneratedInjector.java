/*
 * Gives CvParsingPreviewActivity's Hilt component the method that injects the activity's fields;
 * Hilt_CvParsingPreviewActivity casts its component to this interface and calls that method once.
 */
package com.syletia.jobs.cvparsing.impl.preview.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CvParsingPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CvParsingPreviewActivity_GeneratedInjector {
  void injectCvParsingPreviewActivity(CvParsingPreviewActivity cvParsingPreviewActivity);
}
