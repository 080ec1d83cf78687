/*
 * Base activity that wires CheckoutDateTimePickerActivity into Hilt. The constructor registers a
 * listener that injects fields once a Context is available, and the component manager is created
 * lazily on first use. onCreate prepares the SavedStateHandle holder that Hilt view models read,
 * and onDestroy clears it. View models come from Hilt's activity factory layered over the default
 * one.
 */
package com.norravia.delivery.checkout.dateTimePicker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker.DateTimePickerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutDateTimePickerActivity extends DateTimePickerActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so repeated calls to inject(), whether from the listener or a
   * subclass, inject only once.
   */
  private boolean injected = false;

  Hilt_CheckoutDateTimePickerActivity() {
    super();
    // Registering in the constructor ensures the listener exists before the Context becomes
    // available.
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

  /**
   * This method must be called in {@link #onCreate}, after {@code super.onCreate()}, but before
   * any Hilt ViewModels are created, either by the Activity itself or by child Fragments, in order
   * to make {@link androidx.lifecycle.SavedStateHandle} available to those ViewModels.
   */
  private void initSavedStateHandleHolder() {
    // When the application is not a component manager, the holder stays null, and onDestroy allows
    // for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are supplied only while the holder reports itself invalid, so a holder that is
        // already valid keeps what it has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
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
    // Hilt's factory handles Hilt view models, and the superclass factory passed in here serves
    // the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids synchronising once the manager exists, and
    // the second check under the lock stops two threads from both creating one.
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
      ((CheckoutDateTimePickerActivity_GeneratedInjector) generatedComponent()).injectCheckoutDateTimePickerActivity(UnsafeCasts.<CheckoutDateTimePickerActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Initialize the SavedStateHandle holder. This must happen in onCreate after super.onCreate().
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a component manager or when
    // initSavedStateHandleHolder never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
