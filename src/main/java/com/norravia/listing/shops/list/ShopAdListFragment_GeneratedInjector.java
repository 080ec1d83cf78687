/*
 * Exposes, in the fragment component, the method that injects a ShopAdListFragment's dependencies;
 * Hilt calls it when the fragment attaches.
 */
package com.norravia.listing.shops.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopAdListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopAdListFragment_GeneratedInjector {
  void injectShopAdListFragment(ShopAdListFragment shopAdListFragment);
}
