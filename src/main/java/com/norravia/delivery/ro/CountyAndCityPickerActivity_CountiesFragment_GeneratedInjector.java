/*
 * Declares the entry point, installed in the fragment component, through which
 * CountyAndCityPickerActivity.CountiesFragment receives member injection through
 * injectCountyAndCityPickerActivity_CountiesFragment on the fragment component.
 */
package com.norravia.delivery.ro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountyAndCityPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CountyAndCityPickerActivity_CountiesFragment_GeneratedInjector {
  void injectCountyAndCityPickerActivity_CountiesFragment(
      CountyAndCityPickerActivity.CountiesFragment countiesFragment);
}
