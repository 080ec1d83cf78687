/*
 * Entry point installed in the activity component. Hilt_PostaRomanaLookupActivity casts its
 * component to this interface and calls injectPostaRomanaLookupActivity once to fill the
 * activity's fields.
 */
package com.norravia.delivery.ro.postaromanalookup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PostaRomanaLookupActivity.class
)
public interface PostaRomanaLookupActivity_GeneratedInjector {
  void injectPostaRomanaLookupActivity(PostaRomanaLookupActivity postaRomanaLookupActivity);
}
