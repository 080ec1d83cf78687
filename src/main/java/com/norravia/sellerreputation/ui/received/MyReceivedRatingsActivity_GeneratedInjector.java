/*
 * Hilt installs this entry point in the activity component; calling
 * injectMyReceivedRatingsActivity fills the given activity's @Inject members from that component.
 */
package com.norravia.sellerreputation.ui.received;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyReceivedRatingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyReceivedRatingsActivity_GeneratedInjector {
  void injectMyReceivedRatingsActivity(MyReceivedRatingsActivity myReceivedRatingsActivity);
}
