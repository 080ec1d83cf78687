/*
 * Declares the method through which the activity component injects MyOlxActivity's members; the
 * activity's Hilt base class calls it once, from inject().
 */
package com.norravia.myolx.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyOlxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyOlxActivity_GeneratedInjector {
  void injectMyOlxActivity(MyOlxActivity myOlxActivity);
}
