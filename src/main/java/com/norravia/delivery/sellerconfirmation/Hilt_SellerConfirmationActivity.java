/*
 * Wires dependency injection into an activity built on CollapsingToolbarActivity. A listener added
 * in the constructor calls inject() once a context is available, and inject() passes the activity
 * to the component from a lazily built ActivityComponentManager. onCreate links the manager's
 * saved-state handle holder to this activity, and onDestroy clears it. The default ViewModel
 * factory is wrapped so that ViewModels can come from the Hilt component.
 */
package com.norravia.delivery.sellerconfirmation;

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

public abstract class Hilt_SellerConfirmationActivity extends CollapsingToolbarActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked null check in componentManager() sees a manager fully published by
    * another thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Makes member injection run at most once per instance, even if the context-available callback
    * fires again.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;
   Hilt_SellerConfirmationActivity() {
      this._initHiltInternal();
   }
   private void _initHiltInternal() {
      // The listener fires when the activity first gets a context, so fields are injected before
      // subclass code that runs after super.onCreate.
      this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
               Hilt_SellerConfirmationActivity.this.inject();
            }
         }
      );
   }
   private void initSavedStateHandleHolder() {
      // Only applications that hold a component get a holder; otherwise it stays null and
      // onDestroy skips clearing it.
      if(this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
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
      Hilt_SellerConfirmationActivity activity = this;
      // Wraps the superclass factory so that ViewModels known to Hilt come from the component and
      // all others fall back to the default factory.
      return DefaultViewModelFactories.getActivityFactory(activity, super.getDefaultViewModelProviderFactory());
   }
   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((SellerConfirmationActivity_GeneratedInjector)this.generatedComponent()).injectSellerConfirmationActivity((SellerConfirmationActivity) UnsafeCasts.unsafeCast(this));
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
      // Double-checked locking: the outer check skips the lock once a manager exists, and the
      // inner check stops two racing threads from each creating one.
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
