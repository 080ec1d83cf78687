/*
 * Entry point in the fragment component through which Hilt injects AdDeliveryPricesFragment,
 * reached by casting the component to this interface.
 */
package com.norravia.ad.ui.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdDeliveryPricesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdDeliveryPricesFragment_GeneratedInjector {
  void injectAdDeliveryPricesFragment(AdDeliveryPricesFragment adDeliveryPricesFragment);
}
