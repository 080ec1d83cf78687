/*
 * Registers ReasonRejectionStepViewModel with Hilt's ViewModel support through two modules.
 * BindsModule puts the ViewModel into a map keyed by its class, inside the ViewModel component.
 * KeyModule puts the same class key into a key set, inside the activity-retained component. Hilt's
 * ViewModel factory checks that key set to decide which classes it creates, then takes the
 * instance from the map.
 */
package com.norravia.delivery.sellerrejection.reasonstep;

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
    topLevelClass = ReasonRejectionStepViewModel.class
)
public final class ReasonRejectionStepViewModel_HiltModules {
  private ReasonRejectionStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key must match the one in KeyModule, or the factory will not find this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReasonRejectionStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReasonRejectionStepViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReasonRejectionStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value is just a placeholder.
      return true;
    }
  }
}
