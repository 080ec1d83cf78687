/*
 * Registers CitiesFragment.ViewModel with Hilt's ViewModel maps through two modules. BindsModule,
 * installed in the ViewModel component, maps the class key to the ViewModel instance. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set.
 */
package com.norravia.delivery.ro.postaromanalookup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
public final class PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules {
  /**
   * The private constructor blocks instances; only the nested modules are used.
   */
  private PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The entry is keyed by the ViewModel class through LazyClassKey and marked for Hilt's
     * ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PostaRomanaLookupActivity.CitiesFragment.ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        PostaRomanaLookupActivity.CitiesFragment.ViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the HiltViewModelMap key set; the true value is stored only to satisfy
     * the map's value type.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PostaRomanaLookupActivity.CitiesFragment.ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // This is a placeholder value. Its value does not matter; only its key in the map matters.
      return true;
    }
  }
}
