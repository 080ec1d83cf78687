/*
 * Entry point installed in FragmentComponent, so the fragment component implements it; its single
 * method injects the fields of a PayoutMethodFragment.
 */
package com.norravia.delivery.ro.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayoutMethodFragment_GeneratedInjector {
  void injectPayoutMethodFragment(PayoutMethodFragment payoutMethodFragment);
}
