/*
 * Lists MoneyTransferSectionViewModel's class in Hilt's view model key set in the
 * activity-retained component, so that Hilt's view model factory can build it.
 */
package com.norravia.delivery.sectionflow.summary.sections.moneyTransfer;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MoneyTransferSectionViewModel.class
)
public final class MoneyTransferSectionViewModel_HiltModules {
  private MoneyTransferSectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class under a lazy class key with the value true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MoneyTransferSectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
