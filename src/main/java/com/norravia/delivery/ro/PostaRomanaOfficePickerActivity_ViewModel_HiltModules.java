/*
 * Registers PostaRomanaOfficePickerActivity.ViewModel with Hilt in two halves. BindsModule, in
 * ViewModelComponent, maps the ViewModel's class to a way of building it. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set Hilt checks before it builds
 * anything. A class missing from either side is not supplied through Hilt's lookup.
 */
package com.norravia.delivery.ro;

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
    topLevelClass = PostaRomanaOfficePickerActivity.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostaRomanaOfficePickerActivity_ViewModel_HiltModules {
  private PostaRomanaOfficePickerActivity_ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * binds is abstract because Binds needs no body: it exposes the concrete ViewModel as androidx
     * ViewModel, and Dagger obtains the argument through that ViewModel's own factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PostaRomanaOfficePickerActivity.ViewModel.class)
    public abstract ViewModel binds(PostaRomanaOfficePickerActivity.ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PostaRomanaOfficePickerActivity.ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
