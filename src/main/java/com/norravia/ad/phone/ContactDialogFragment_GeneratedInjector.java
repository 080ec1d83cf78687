/*
 * Entry point in the fragment component. Hilt_ContactDialogFragment.inject casts the component to
 * it and calls its one method to fill the fragment's fields.
 */
package com.norravia.ad.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactDialogFragment_GeneratedInjector {
  void injectContactDialogFragment(ContactDialogFragment contactDialogFragment);
}
