/*
 * Hilt entry point, installed in FragmentComponent, whose single method injects the members of a
 * FanCourierTimeSlotFragment.
 */
package com.norravia.delivery.ro.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FanCourierTimeSlotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FanCourierTimeSlotFragment_GeneratedInjector {
  void injectFanCourierTimeSlotFragment(FanCourierTimeSlotFragment fanCourierTimeSlotFragment);
}
