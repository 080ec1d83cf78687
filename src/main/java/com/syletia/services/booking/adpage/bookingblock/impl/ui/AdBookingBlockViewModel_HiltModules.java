/*
 * Registers AdBookingBlockViewModel with Hilt. BindsModule puts the instance into
 * ViewModelComponent's view-model map under the class key. KeyModule adds that class key to the
 * key set in ActivityRetainedComponent, which is how Hilt knows the class may be created as a Hilt
 * view model.
 */
package com.syletia.services.booking.adpage.bookingblock.impl.ui;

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
    topLevelClass = AdBookingBlockViewModel.class
)
public final class AdBookingBlockViewModel_HiltModules {
  private AdBookingBlockViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdBookingBlockViewModel.class)
    public abstract ViewModel binds(AdBookingBlockViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdBookingBlockViewModel.class)
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is in the set.
      return true;
    }
  }
}
