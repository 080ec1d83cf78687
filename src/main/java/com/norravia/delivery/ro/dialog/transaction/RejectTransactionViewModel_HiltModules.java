/*
 * Lets RejectTransactionViewModel be built through Hilt. BindsModule puts the ViewModel into a
 * class-keyed map in the ViewModelComponent. KeyModule puts the same key into a key set in the
 * ActivityRetainedComponent, and the default factory checks that set to decide if a requested
 * class is one of its ViewModels.
 */
package com.norravia.delivery.ro.dialog.transaction;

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
    topLevelClass = RejectTransactionViewModel.class
)
public final class RejectTransactionViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it is never instantiated.
   */
  private RejectTransactionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RejectTransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RejectTransactionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no meaning; only the presence of the class key in the key set counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RejectTransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
