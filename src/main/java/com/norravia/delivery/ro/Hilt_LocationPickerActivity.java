/*
 * Base for LocationPickerActivity, extending CountyAndCityPickerActivity with activity-component
 * injection and hooking view-model creation into that component. The constructor registers a
 * listener so inject runs when a context becomes available. componentManager creates the
 * ActivityComponentManager on first use, and generatedComponent, inject and
 * initSavedStateHandleHolder all rely on it. onCreate prepares the SavedStateHandleHolder and
 * onDestroy clears it.
 */
package com.norravia.delivery.ro;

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

import java.io.Serializable;

public abstract class Hilt_LocationPickerActivity<T extends Serializable> extends CountyAndCityPickerActivity<T> implements
    GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the unlocked read in componentManager never sees a partly constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures inject performs its work only once per activity instance.
   */
  private boolean injected = false;

  Hilt_LocationPickerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LocationPickerActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without an application component no holder is fetched, leaving the field null, which
    // onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Invalid holders get this activity's default creation extras so saved state is available to
      // view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * This is used to create the ActivityComponentManager. It is called lazily from
   * componentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once set, and the inner check prevents
    // a second creation under contention.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to DefaultViewModelFactories with the superclass factory, so view models can come
    // from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag is set first, so any later call returns without injecting again.
      injected = true;
      ((LocationPickerActivity_GeneratedInjector) generatedComponent()).injectLocationPickerActivity(UnsafeCasts.<LocationPickerActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate; subclasses overriding onCreate must call through because of
    // @CallSuper.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
