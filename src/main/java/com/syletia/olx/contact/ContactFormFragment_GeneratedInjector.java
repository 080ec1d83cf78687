/*
 * Hilt entry point in the fragment component that injects a ContactFormFragment;
 * Hilt_ContactFormFragment casts its component to this interface to call it.
 */
package com.syletia.olx.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactFormFragment_GeneratedInjector {
  void injectContactFormFragment(ContactFormFragment contactDialogFragment);
}
