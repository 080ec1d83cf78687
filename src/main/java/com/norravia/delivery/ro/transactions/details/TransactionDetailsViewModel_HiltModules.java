/*
 * Registers TransactionDetailsViewModel with Hilt's view-model lookup in two halves that share one
 * class key. BindsModule, installed in the view-model component, puts the view model into the
 * HiltViewModelMap. KeyModule, installed in the activity-retained component, adds the same key to
 * the key set.
 */
package com.norravia.delivery.ro.transactions.details;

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
    topLevelClass = TransactionDetailsViewModel.class
)
public final class TransactionDetailsViewModel_HiltModules {
  private TransactionDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, so the map holds this type under its class key
     * without a separate factory method.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TransactionDetailsViewModel.class)
    public abstract ViewModel binds(TransactionDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key's presence in the key set matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TransactionDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
