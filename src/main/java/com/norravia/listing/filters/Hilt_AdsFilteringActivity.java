/*
 * Base activity that connects AdsFilteringActivity to Hilt: it injects the activity once its
 * context is available, keeps its component manager, and has Hilt's factory build its view models.
 * Both constructors register the context listener. onCreate sets up the SavedStateHandleHolder,
 * and onDestroy clears it. componentManager() creates the manager lazily and at most once, and
 * generatedComponent() and the holder setup rely on it.
 */
package com.norravia.listing.filters;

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

public abstract class Hilt_AdsFilteringActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile for the double check in componentManager(), so other threads see a
     * manager written under the lock without locking on each read.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so the fields are injected only once, even if the context callback fires
     * again.
     */
    private boolean injected = false;
    Hilt_AdsFilteringActivity() { super(); this._initHiltInternal(); }
    Hilt_AdsFilteringActivity(int contentLayoutId) { super(contentLayoutId); this._initHiltInternal(); }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) { Hilt_AdsFilteringActivity.this.inject(); }
        });
    }

    private void initSavedStateHandleHolder() {
        // A holder is set up only when the application holds a Hilt component. Otherwise
        // savedStateHandleHolder stays null, which onDestroy checks for.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder takes the activity's default view model creation extras, so
            // SavedStateHandles can be built from them.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AdsFilteringActivity_GeneratedInjector)this.generatedComponent()).injectAdsFilteringActivity(UnsafeCasts.unsafeCast(this));
        }

    }
}
