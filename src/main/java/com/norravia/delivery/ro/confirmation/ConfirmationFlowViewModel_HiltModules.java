/*
 * Registers ConfirmationFlowViewModel with Hilt's view-model lookup through two modules.
 * BindsModule maps the class key to the ViewModel instance inside ViewModelComponent. KeyModule
 * adds the same class key to the key set in ActivityRetainedComponent. Both entries use the same
 * LazyClassKey, so the class appears in both maps.
 */
package com.norravia.delivery.ro.confirmation;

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
    topLevelClass = ConfirmationFlowViewModel.class
)
public final class ConfirmationFlowViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated; only its nested modules are
   * used.
   */
  private ConfirmationFlowViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmationFlowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmationFlowViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmationFlowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
