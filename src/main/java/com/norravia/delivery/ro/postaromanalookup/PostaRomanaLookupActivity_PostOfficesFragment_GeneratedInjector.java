/*
 * Declares the entry point through which a fragment component injects
 * PostaRomanaLookupActivity.PostOfficesFragment. Because it is installed in FragmentComponent, the
 * fragment can be injected only once a fragment component exists for it.
 */
package com.norravia.delivery.ro.postaromanalookup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostaRomanaLookupActivity.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({"unchecked", "KotlinInternal", "KotlinInternalInJava"})
public interface PostaRomanaLookupActivity_PostOfficesFragment_GeneratedInjector {
  void injectPostaRomanaLookupActivity_PostOfficesFragment(
      PostaRomanaLookupActivity.PostOfficesFragment fragment);
}
