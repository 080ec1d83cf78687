/*
 * Entry point installed in the fragment component. Through its single method,
 * PostaRomanaLookupActivity.CitiesFragment gets its dependencies injected.
 */
package com.norravia.delivery.ro.postaromanalookup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PostaRomanaLookupActivity.class
)
public interface PostaRomanaLookupActivity_CitiesFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and injects the given fragment's fields.
   */
  void injectPostaRomanaLookupActivity_CitiesFragment(
      PostaRomanaLookupActivity.CitiesFragment citiesFragment);
}
