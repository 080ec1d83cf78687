/*
 * Registers PostOfficesFragment.ViewModel with Hilt's ViewModel lookup through two map
 * contributions, both keyed by the ViewModel class. BindsModule, in the ViewModel component, maps
 * that key to the instance typed as a plain ViewModel. KeyModule, in the activity-retained
 * component, adds the same key with the value true to the key set. Both keys must name the same
 * class for the two entries to match.
 */
package com.norravia.delivery.ro.postaromanalookup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PostaRomanaLookupActivity.class
)
public final class PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the two
   * modules.
   */
  private PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostaRomanaLookupActivity.PostOfficesFragment.ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        PostaRomanaLookupActivity.PostOfficesFragment.ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostaRomanaLookupActivity.PostOfficesFragment.ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
