/*
 * Fragment-component entry point: Hilt_VariantsFragment's inject casts its component to this and
 * injects VariantsFragment's fields through it.
 */
package com.syletia.olx.monetization.presentation.variants;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VariantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VariantsFragment_GeneratedInjector {
  void injectVariantsFragment(VariantsFragment contactDialogFragment);
}
