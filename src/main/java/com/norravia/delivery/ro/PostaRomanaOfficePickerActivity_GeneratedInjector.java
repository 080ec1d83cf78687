/*
 * Declares the method through which the activity-level component fills a
 * PostaRomanaOfficePickerActivity's injected members; installing it in ActivityComponent makes
 * that component implement it.
 */
package com.norravia.delivery.ro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostaRomanaOfficePickerActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PostaRomanaOfficePickerActivity_GeneratedInjector {
  void injectPostaRomanaOfficePickerActivity(
      PostaRomanaOfficePickerActivity postaRomanaOfficePickerActivity);
}
