/*
 * Base service that injects LocationService through its Hilt component when the service is
 * created. onCreate calls inject before super.onCreate. inject reaches the component through a
 * manager that is created lazily under a lock and cached, and a flag keeps injection to a single
 * run.
 */
package com.tordavio.client.features.location.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Base class of LocationService that injects it when the service is created. */
public abstract class Hilt_LocationService extends Service implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager set under the lock is seen fully built by threads that read it
     * without the lock.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_LocationService() {
        super();
    }

    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager {@link ServiceComponentManager}. */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later call returns without
            // injecting again.
            injected = true;
            ((LocationServiceInjector) generatedComponent()).injectLocationService((LocationService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first, so the fields are set before the base onCreate runs.
        inject();
        super.onCreate();
    }
}
