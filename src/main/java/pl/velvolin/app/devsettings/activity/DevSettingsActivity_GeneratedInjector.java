/*
 * Hilt entry point in the activity component: its one method is how DevSettingsActivity gets
 * members injected, and ActivityCImpl implements it with an empty body.
 */
package pl.velvolin.app.devsettings.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DevSettingsActivity_GeneratedInjector {
  void injectDevSettingsActivity(DevSettingsActivity devSettingsActivity);
}
