/*
 * Declares the entry point, installed in the fragment component, through which
 * CountyAndCityPickerActivity.CitiesFragment receives member injection by calling
 * injectCountyAndCityPickerActivity_CitiesFragment on the fragment component.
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
public interface CountyAndCityPickerActivity_CitiesFragment_GeneratedInjector {
  void injectCountyAndCityPickerActivity_CitiesFragment(
      CountyAndCityPickerActivity.CitiesFragment citiesFragment);
}
