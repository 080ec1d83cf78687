/*
 * Declares the method through which the fragment-level component fills the injected members of a
 * PostaRomanaOfficePickerActivity.PostOfficeFragment. Installing it in FragmentComponent makes
 * that component, which can also reach activity-level bindings, implement it.
 */
package com.norravia.delivery.ro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostaRomanaOfficePickerActivity.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PostaRomanaOfficePickerActivity_PostOfficeFragment_GeneratedInjector {
  void injectPostaRomanaOfficePickerActivity_PostOfficeFragment(
      PostaRomanaOfficePickerActivity.PostOfficeFragment postOfficeFragment);
}
