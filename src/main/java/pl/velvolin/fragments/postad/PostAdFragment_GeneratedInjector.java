/*
 * Declares the entry point that Hilt installs into the fragment component, through which that
 * component fills a PostAdFragment's injected fields.
 */
package pl.velvolin.fragments.postad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostAdFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostAdFragment_GeneratedInjector {
  void injectPostAdFragment(PostAdFragment postAdFragment);
}
