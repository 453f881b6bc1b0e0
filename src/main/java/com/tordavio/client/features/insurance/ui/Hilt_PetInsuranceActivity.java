/*
 * Base activity over ToolbarActivity that injects PetInsuranceActivity through its Hilt component.
 * The constructor registers a listener, so inject runs when the activity reports that its context
 * is available. inject looks up the component through a manager that is created lazily under a
 * lock and cached. A flag keeps injection to a single run.
 */
package com.tordavio.client.features.insurance.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ToolbarActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base class of PetInsuranceActivity that injects it once a context is available. */
public abstract class Hilt_PetInsuranceActivity extends ToolbarActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_PetInsuranceActivity() {
        // Registered during construction, so the listener is in place before the activity gets its
        // context.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field: the manager is created at most once, even if
        // several threads ask at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager that is cached in {@link Hilt_PetInsuranceActivity#getComponentManager()}. Override to change the associated dependency graph hierarchy.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later call returns without
            // injecting again.
            injected = true;
            ((PetInsuranceActivityInjector) generatedComponent()).injectPetInsuranceActivity((PetInsuranceActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed on as the fallback for the factory returned here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
