/*
 * Base activity over AppCompatActivity that injects GpsOffActivity through its Hilt component. The
 * constructor registers a listener, so inject runs when the activity reports that its context is
 * available. inject looks up the component through a manager that is created lazily under a lock
 * and cached. A flag keeps injection to a single run.
 */
package com.tordavio.client.features.location.ui.gpsoff;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base class of GpsOffActivity that injects it once a context is available. */
public abstract class Hilt_GpsOffActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_GpsOffActivity() {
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
     * Creates the component manager that is cached in {@link Hilt_GpsOffActivity#getComponentManager()}. Override to change the associated dependency graph hierarchy.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later call returns without
            // injecting again.
            injected = true;
            ((GpsOffActivityInjector) generatedComponent()).injectGpsOffActivity((GpsOffActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed on as the fallback for the factory returned here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
