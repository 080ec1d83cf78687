/*
 * Hooks TransactionListRoViewModel into Hilt's ViewModel map with two modules keyed by its class.
 * BindsModule, installed in the ViewModel component, binds the instance as a ViewModel. KeyModule,
 * installed in the activity-retained component, adds the same class key with the value true to the
 * key set.
 */
package com.norravia.delivery.ro.transactions;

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
    topLevelClass = TransactionListRoViewModel.class
)
public final class TransactionListRoViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only groups the modules.
   */
  private TransactionListRoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionListRoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionListRoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionListRoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
