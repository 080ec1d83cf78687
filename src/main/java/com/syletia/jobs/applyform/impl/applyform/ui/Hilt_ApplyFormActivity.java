/*
 * Base activity that wires ApplyFormActivity into Hilt. A listener registered in the constructor
 * injects fields once a context is available. componentManager() lazily builds the
 * ActivityComponentManager that backs generatedComponent(), and onCreate and onDestroy set up and
 * clear the saved-state holder used for ViewModels. inject() treats this object as an
 * ApplyFormActivity, so it relies on the concrete instance being that subclass.
 */
package com.syletia.jobs.applyform.impl.applyform.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplyFormActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the double-checked locking in componentManager() never hands a
   * half-built manager to another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag guards inject() so that injection runs at most once, even if inject() is called more
   * than once.
   */
  private boolean injected = false;

  Hilt_ApplyFormActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_ApplyFormActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The holder is set only when the Application is a GeneratedComponentManager; otherwise it stays
   * null and onDestroy skips clear(). Extras are set only when the holder is invalid, so a holder
   * that is still valid keeps its existing extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = (componentManager().getSavedStateHandleHolder());
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApplyFormActivity_GeneratedInjector) this.generatedComponent()).injectApplyFormActivity(UnsafeCasts.<ApplyFormActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check runs twice: once without the lock as the fast path, and once inside the lock so
    // that two threads racing past the first check create only one manager.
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
