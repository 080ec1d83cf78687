/*
 * Base activity for TraderTypeActivity that injects it through Hilt and supplies Hilt-aware
 * view-model creation. Construction registers a listener that calls inject on context
 * availability, inject pulls the component from componentManager, and that manager is created
 * lazily under a lock. onCreate sets up the SavedStateHandleHolder after the superclass runs, and
 * onDestroy releases it.
 */
package com.norravia.useraccounts.ui;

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

public abstract class Hilt_TraderTypeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The volatile field lets componentManager skip synchronization safely once the manager has been
   * published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * A one-way flag, because once it is true, later inject calls return without touching the
   * component.
   */
  private boolean injected = false;

  Hilt_TraderTypeActivity() {
    super();
this.                                         _initHiltInternal();
  }

  Hilt_TraderTypeActivity(int contentLayoutId) {
    super(contentLayoutId);
_initHiltInternal();  }

  private void _initHiltInternal() {
    // The callback runs when androidx dispatches context availability inside super.onCreate, so
    // injection precedes the subclass's own onCreate code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // The holder is only set up when the application hosts Hilt components.
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager<?>) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is supplied with the default creation extras so that view models that
      // need a SavedStateHandle can still be created.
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
    // Combines Hilt's view-model lookup with super's default factory, which remains the fallback
    // for view models not handled through the component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation means the lock is taken only while the manager is still null, and
    // the re-check under the lock keeps creation to one instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TraderTypeActivity_GeneratedInjector) this.generatedComponent()).injectTraderTypeActivity(UnsafeCasts.<TraderTypeActivity>unsafeCast(this));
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
    // The holder is skipped when the application hosts no Hilt components, because onCreate then
    // never assigned it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
