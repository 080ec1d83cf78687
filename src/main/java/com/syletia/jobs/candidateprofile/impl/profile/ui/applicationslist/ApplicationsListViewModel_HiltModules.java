/*
 * Registers ApplicationsListViewModel with Hilt's view model factory. BindsModule puts the class
 * into the ViewModelComponent's map of view models. KeyModule adds its key to the key set held in
 * the ActivityRetainedComponent, and the factory uses that set to tell which classes Hilt builds.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.applicationslist;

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
    topLevelClass = ApplicationsListViewModel.class
)
public final class ApplicationsListViewModel_HiltModules {
  /**
   * No instances; the class only groups the two modules.
   */
  private ApplicationsListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is keyed by the class through LazyClassKey, and its value is the instance from
     * the injected constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ApplicationsListViewModel.class)
    public abstract ViewModel binds(ApplicationsListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ApplicationsListViewModel.class)
    public static boolean provide() {
      // Only the key matters in this set; true marks the class as present.
      return true;
    }
  }
}
