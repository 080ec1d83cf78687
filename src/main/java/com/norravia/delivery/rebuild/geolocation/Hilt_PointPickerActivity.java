/*
 * Makes PointPickerActivity injectable and gives its ViewModels their saved state. Injection runs
 * from a context-available callback that both constructors register. The component manager is
 * created lazily and shared by injection, generatedComponent() and the saved-state holder. The
 * holder is set up after super.onCreate and cleared after super.onDestroy.
 */
package com.norravia.delivery.rebuild.geolocation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects PointPickerActivity from the activity component and sends
 * default ViewModel creation through Hilt.
 */
public abstract class Hilt_PointPickerActivity extends ComponentActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first check in componentManager() sees a manager that is fully built
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps field injection to a single run, even if inject() is reached more than once for the same
   * instance.
   */
  private boolean injected = false;

  Hilt_PointPickerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  Hilt_PointPickerActivity() {
    _initHiltInternal();
  }

  /**
   * ComponentActivity sends the context-available callback before onCreate, so the injected fields
   * are set before any onCreate code of the subclass reads them.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PointPickerActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that holds a component can supply the holder; otherwise it stays null,
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras, which the
      // SavedStateHandle of a Hilt ViewModel is built from.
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
    // Double-checked locking: a second check under the lock keeps two racing threads from each
    // creating a manager.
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
    // Wraps the platform's factory, so ViewModels that Hilt knows come from the component and any
    // other falls back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PointPickerActivity_GeneratedInjector) generatedComponent()).injectPointPickerActivity(UnsafeCasts.<PointPickerActivity>unsafeCast(this));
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
}
