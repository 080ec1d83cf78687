/*
 * Base activity that connects Hilt injection to PostaRomanaLookupActivity. The constructor
 * registers a listener that calls inject when a context becomes available. inject casts the
 * activity component to PostaRomanaLookupActivity_GeneratedInjector and fills the activity's
 * fields. The component manager is created lazily and shared by generatedComponent, the
 * saved-state setup in onCreate, and inject. onDestroy clears the saved-state holder that onCreate
 * fetched.
 */
package com.norravia.delivery.ro.postaromanalookup;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.norravia.common.ui.CollapsingToolbarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostaRomanaLookupActivity extends CollapsingToolbarActivity implements GeneratedComponentManagerHolder {
  /**
   * This private lock guards only the lazy creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * The field is volatile so the unlocked read in componentManager sees a fully built manager that
   * another thread created.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check, inside the lock,
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application holds a Hilt component. Otherwise
    // savedStateHandleHolder stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on a holder that is not yet valid, so a valid holder is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels registered with Hilt are built through
    // Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only after super.onCreate has returned.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers the case where initSavedStateHandleHolder skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  Hilt_PostaRomanaLookupActivity() {
    super();
    // The listener is registered in the constructor, so injection is set up before any lifecycle
    // callback.
    _initHiltInternal();
  }

  private void _initHiltInternal( ) {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // The injected flag makes later calls do nothing, so the activity's fields are filled only
    // once per instance.
    if (!injected) {
      injected = true;
      ((PostaRomanaLookupActivity_GeneratedInjector) generatedComponent()).injectPostaRomanaLookupActivity(UnsafeCasts.<PostaRomanaLookupActivity>unsafeCast(this));
    }
  }

  /**
   * Field initializers run after super() and before _initHiltInternal, so the flag is false when
   * the listener is registered.
   */
  private boolean injected = false;
}
