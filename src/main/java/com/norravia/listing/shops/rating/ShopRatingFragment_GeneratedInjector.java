/*
 * Exposes, in the fragment component, the method that injects ShopRatingFragment;
 * Hilt_ShopRatingFragment.inject calls it once on attach.
 */
package com.norravia.listing.shops.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopRatingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopRatingFragment_GeneratedInjector {
  void injectShopRatingFragment(ShopRatingFragment shopRatingFragment);
}
