/*
 * Registers SellerRejectionBottomSheetViewModel with Hilt's view models in two parts. One part
 * binds instances into the view model map per view model scope; the other adds the class to the
 * key set held for the activity-retained scope. Both entries use the same class key, which is how
 * a lookup by class finds the binding.
 */
package com.norravia.delivery.sellerrejection;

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
    topLevelClass = SellerRejectionBottomSheetViewModel.class
)
public final class SellerRejectionBottomSheetViewModel_HiltModules {
  private SellerRejectionBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the view model built with its injected constructor, within
     * ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SellerRejectionBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SellerRejectionBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker; the class key is what enters the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SellerRejectionBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
