/*
 * Wires dependency injection into a date-and-time picker built on DateTimePickerActivity. The
 * constructor adds a listener that calls inject() when a context appears. inject() takes the
 * component from the lazily built ActivityComponentManager and injects the activity through
 * SellerConfirmationDateTimePickerActivity_GeneratedInjector. onCreate attaches the saved-state
 * handle holder, onDestroy clears it, and the default ViewModel factory is wrapped so that Hilt
 * can supply ViewModels.
 */
package com.norravia.delivery.sellerconfirmation.dateTimePicker;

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

public abstract class Hilt_SellerConfirmationDateTimePickerActivity extends DateTimePickerActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so a thread that sees a non-null value without taking the lock also sees a fully
    * built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so a repeated context-available callback does not inject the fields a
    * second time.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;
   Hilt_SellerConfirmationDateTimePickerActivity() {
      this._initHiltInternal();
   }
   private void _initHiltInternal() {
      // Injection is tied to context availability rather than to onCreate overrides, so subclasses
      // get injected fields without calling anything themselves.
      this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
               Hilt_SellerConfirmationDateTimePickerActivity.this.inject();
            }
         }
      );
   }
   private void initSavedStateHandleHolder() {
      // The holder is fetched only when the application holds a component; otherwise it stays
      // null, which onDestroy checks before clearing.
      if(this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // A holder that reports itself invalid is given this activity's default ViewModel
         // creation extras before any ViewModel is built.
         if(this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }
   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      Hilt_SellerConfirmationDateTimePickerActivity activity = this;
      // Hilt-bound ViewModels come from the component, and every other ViewModel goes to the
      // superclass factory passed in here.
      return DefaultViewModelFactories.getActivityFactory(activity, super.getDefaultViewModelProviderFactory());
   }
   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((SellerConfirmationDateTimePickerActivity_GeneratedInjector)this.generatedComponent()).injectSellerConfirmationDateTimePickerActivity((SellerConfirmationDateTimePickerActivity) UnsafeCasts.unsafeCast(this));
      }
   }
   @Override
   @CallSuper
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }
   @Override
   protected void onDestroy() {
      super.onDestroy();
      if(this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }
   @Override
   public final ActivityComponentManager componentManager() {
      // The first check avoids locking after the first call; the second check, under the lock,
      // keeps two threads from each creating a manager.
      if(this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
