/*
 * Registers the view model with Hilt's view-model lookup in two parts. BindsModule, in the
 * view-model component, maps the class key to the view model as a ViewModel. KeyModule, in the
 * activity-retained component, adds the same class key to the key set.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage;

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
    topLevelClass = SafetyPackageModalBottomSheetViewModel.class
)
public final class SafetyPackageModalBottomSheetViewModel_HiltModules {
  /**
   * The constructor is private because this class only groups the two nested modules and is never
   * instantiated.
   */
  private SafetyPackageModalBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key lets the map be keyed by the view model class without loading that class
     * until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SafetyPackageModalBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyPackageModalBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SafetyPackageModalBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only the map value; the entry that matters is its class key.
      return true;
    }
  }
}
