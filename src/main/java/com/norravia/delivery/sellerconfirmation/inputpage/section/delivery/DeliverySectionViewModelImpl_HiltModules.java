/*
 * Registers DeliverySectionViewModelImpl in Hilt's key set of view models so it can be obtained
 * through Hilt by class. The returned true is only a marker; the class key is what counts.
 */
package com.norravia.delivery.sellerconfirmation.inputpage.section.delivery;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeliverySectionViewModelImpl.class
)
public final class DeliverySectionViewModelImpl_HiltModules {
  private DeliverySectionViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DeliverySectionViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
