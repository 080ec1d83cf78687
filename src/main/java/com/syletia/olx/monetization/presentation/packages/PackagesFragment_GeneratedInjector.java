/*
 * Entry point installed in the fragment component, through which Hilt fills PackagesFragment's
 * injected fields, such as its api and tracking helpers.
 */
package com.syletia.olx.monetization.presentation.packages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackagesFragment_GeneratedInjector {
  void injectPackagesFragment(PackagesFragment contactDialogFragment);
}
