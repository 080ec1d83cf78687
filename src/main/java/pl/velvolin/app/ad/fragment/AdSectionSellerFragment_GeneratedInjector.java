/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects an
 * AdSectionSellerFragment's fields; injectAdSectionSellerFragment takes the instance to fill.
 */
package pl.velvolin.app.ad.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdSectionSellerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdSectionSellerFragment_GeneratedInjector {
  void injectAdSectionSellerFragment(AdSectionSellerFragment adSectionSellerFragment);
}
