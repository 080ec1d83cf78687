/*
 * The activity-component entry point through which Hilt_PostAdActivity.inject hands PostAdActivity
 * over for field injection.
 */
package pl.velvolin.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostAdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostAdActivity_GeneratedInjector {
  void injectPostAdActivity(PostAdActivity postAdActivity);
}
