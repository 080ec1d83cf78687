/*
 * Fragment-component entry point: Hilt_VasesFragment's inject casts its component to this and
 * injects VasesFragment's fields through it.
 */
package com.syletia.olx.monetization.presentation.promote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VasesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VasesFragment_GeneratedInjector {
  void injectVasesFragment(VasesFragment contactDialogFragment);
}
