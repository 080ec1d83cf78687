/*
 * Installed in the activity component, which therefore implements it, so the activity's base class
 * casts its component to this type to inject BuyOptionsActivity's fields.
 */
package com.norravia.buyoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuyOptionsActivity_GeneratedInjector {
  void injectBuyOptionsActivity(BuyOptionsActivity buyOptionsActivity);
}
