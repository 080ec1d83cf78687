/*
 * Declares the method through which the fragment component fills ChangeZoneFragment's injected
 * members; installing it in that component makes the component implement it.
 */
package com.syletia.olx.monetization.presentation.zones;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeZoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeZoneFragment_GeneratedInjector {
  void injectChangeZoneFragment(ChangeZoneFragment contactDialogFragment);
}
