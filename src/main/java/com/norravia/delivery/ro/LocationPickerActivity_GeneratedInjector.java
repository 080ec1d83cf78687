/*
 * Declares the entry point, installed in the activity component, that injects members into
 * LocationPickerActivity through injectLocationPickerActivity.
 */
package com.norravia.delivery.ro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LocationPickerActivity_GeneratedInjector {
  void injectLocationPickerActivity(LocationPickerActivity locationPickerActivity);
}
