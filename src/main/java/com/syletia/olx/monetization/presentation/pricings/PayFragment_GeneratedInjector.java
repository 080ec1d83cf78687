/*
 * Entry point in the fragment component; Hilt_PayFragment.inject casts the component to it once
 * and calls it to fill PayFragment's injected fields.
 */
package com.syletia.olx.monetization.presentation.pricings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment contactDialogFragment);
}
