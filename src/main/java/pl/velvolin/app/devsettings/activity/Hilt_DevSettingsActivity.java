/*
 * Hooks DevSettingsActivity into Hilt on top of BaseBackActivity. The single constructor registers
 * a context-available listener that injects the activity's fields once, through a component
 * obtained from a lazily built ActivityComponentManager. In onCreate a SavedStateHandleHolder is
 * bound for Hilt view models, and onDestroy clears it. The default view model factory is wrapped
 * so that Hilt view models resolve from the activity component.
 */
package pl.velvolin.app.devsettings.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pl.norravia.base.activity.BaseBackActivity;

public abstract class Hilt_DevSettingsActivity extends BaseBackActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading it outside the lock in componentManager() never see a partly
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once set, later inject() calls do nothing, so field injection happens a single time per
   * instance.
   */
  private boolean injected = false;

  Hilt_DevSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback runs when the activity's context becomes available during onCreate, before
    // subclass onCreate logic touches injected fields.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is only fetched when the application hosts a Hilt component; otherwise it stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder; a valid one keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the ComponentManager which holds onto the generated component
   * classes.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the activity component; other view models use the factory
    // returned by the superclass.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DevSettingsActivity_GeneratedInjector) generatedComponent()).injectDevSettingsActivity(UnsafeCasts.<DevSettingsActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which triggers injection and so creates the component manager
    // read here.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers applications that are not GeneratedComponentManager, where no holder
    // was set up.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the
    // recheck under the lock prevents a second manager from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
