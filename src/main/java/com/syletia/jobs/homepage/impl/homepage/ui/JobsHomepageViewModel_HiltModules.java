/*
 * Registers JobsHomepageViewModel for lookup by the injecting view-model factory. BindsModule puts
 * the instance into the view-model map of the view-model component, keyed by class. KeyModule adds
 * the class to the key set in the activity-retained component, and the factory checks that set to
 * see whether a class is injectable. Both entries are needed.
 */
package com.syletia.jobs.homepage.impl.homepage.ui;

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
    topLevelClass = JobsHomepageViewModel.class
)
public final class JobsHomepageViewModel_HiltModules {
  private JobsHomepageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(JobsHomepageViewModel.class)
    public abstract ViewModel binds(JobsHomepageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(JobsHomepageViewModel.class)
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }
}
