/*
 * Injects dependencies into SafetyPackageActivity and ties its view models to Hilt. The
 * constructor registers a listener, and that listener runs inject() once a context is available.
 * inject() builds the component manager on first use and passes the activity to that component's
 * injector. onCreate then fetches the saved-state holder from the same manager, and onDestroy
 * clears it. The default view model factory is wrapped so that Hilt view models resolve from the
 * activity component.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage;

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

/**
 * Base that gives SafetyPackageActivity its activity component. inject() casts this to
 * SafetyPackageActivity, so only that class may extend it.
 */
public abstract class Hilt_SafetyPackageActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread skipping the lock in componentManager() still sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() run the injector at most once, however many times it is called.
     */
    private boolean injected = false;

    Hilt_SafetyPackageActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires this listener inside super.onCreate, so fields are injected
        // before any onCreate code that runs after the super call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Hilt Internal use only. Called from {@link #onCreate(Bundle)} to
     * initialize {@link #savedStateHandleHolder}.
     */
    private void initSavedStateHandleHolder() {
        // The holder is set only when the application owns the component hierarchy. Otherwise it
        // stays null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A holder marked invalid gets the activity's default view model creation extras
            // before it is used.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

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
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the check
        // inside it stops two threads from each creating one.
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
        // Hilt's activity factory builds Hilt view models and hands any other view model to the
        // superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SafetyPackageActivity_GeneratedInjector) this.generatedComponent()).injectSafetyPackageActivity(UnsafeCasts.<SafetyPackageActivity>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which time injection has already happened through the
        // context listener.
        initSavedStateHandleHolder();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a component manager, since initSavedStateHandleHolder
        // then never set it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
