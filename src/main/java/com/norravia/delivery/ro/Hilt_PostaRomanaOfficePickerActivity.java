/*
 * Base for PostaRomanaOfficePickerActivity, adding activity-component injection and
 * component-backed view-model creation on top of CountyAndCityPickerActivity. Construction
 * installs a context-available listener that triggers inject. The ActivityComponentManager is
 * created lazily in componentManager and shared by generatedComponent, inject and
 * initSavedStateHandleHolder. onCreate sets up the SavedStateHandleHolder and onDestroy clears it.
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

public abstract class Hilt_PostaRomanaOfficePickerActivity<T extends Serializable> extends CountyAndCityPickerActivity<T> implements
    GeneratedComponentManagerHolder {
  /**
   * volatile lets the unsynchronized first check in componentManager safely observe a manager
   * created on another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps injection to a single run even if inject is called more than once.
   */
  private boolean injected = false;

  Hilt_PostaRomanaOfficePickerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PostaRomanaOfficePickerActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is acquired only if the application provides a component; if not, it remains null
    // and onDestroy does not clear it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder is invalid, this activity's default view-model creation extras are
      // attached to it.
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
    // First check avoids synchronizing on every call; the repeated check inside the lock makes
    // sure only one manager is ever assigned.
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
    // Wraps the superclass default factory through DefaultViewModelFactories so view-model
    // creation can use this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The guard is flipped before injecting, so repeat calls are no-ops.
      injected = true;
      ((PostaRomanaOfficePickerActivity_GeneratedInjector) generatedComponent()).injectPostaRomanaOfficePickerActivity(UnsafeCasts.<PostaRomanaOfficePickerActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, and @CallSuper requires overriding subclasses to invoke this
    // method.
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
