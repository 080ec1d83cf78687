/*
 * Registers PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel with Hilt's ViewModel
 * lookup. BindsModule places the concrete ViewModel into the ViewModelComponent's map under its
 * class key. KeyModule adds the same class to the ActivityRetainedComponent's key set with the
 * value true. Hilt checks that key set to decide whether it supplies a requested class, then
 * builds the ViewModel from the map.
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
public final class PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules {
  private PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key names the nested fragment ViewModel, so it stays distinct from the activity's
     * own key even though both simple names are ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel.class)
    public abstract ViewModel binds(PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
