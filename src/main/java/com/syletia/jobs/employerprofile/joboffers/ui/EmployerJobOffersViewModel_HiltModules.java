/*
 * Registers EmployerJobOffersViewModel with Hilt's view-model factory in two parts. BindsModule
 * puts the instance into the ViewModelComponent's map under its class key. KeyModule adds the same
 * class key to the ActivityRetainedComponent's key set, which tells Hilt it may create this view
 * model. LazyClassKey keys the entry by the class without loading it at graph setup.
 */
package com.syletia.jobs.employerprofile.joboffers.ui;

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
    topLevelClass = EmployerJobOffersViewModel.class
)
public final class EmployerJobOffersViewModel_HiltModules {
  private EmployerJobOffersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EmployerJobOffersViewModel.class)
    public abstract ViewModel binds(EmployerJobOffersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EmployerJobOffersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
