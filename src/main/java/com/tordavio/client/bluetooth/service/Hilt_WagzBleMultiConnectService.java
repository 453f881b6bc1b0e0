/*
 * Base for a lifecycle-aware Android service that fills its own injected fields when it is
 * created. onCreate calls inject() before super.onCreate(). inject() gets the component from a
 * ServiceComponentManager that is built lazily, casts the component to
 * WagzBleMultiConnectService_GeneratedInjector, and injects this instance.
 */
package com.tordavio.client.bluetooth.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WagzBleMultiConnectService extends LifecycleService implements
        GeneratedComponentManager<Object> {
    /**
     * volatile ensures that a thread which sees a non-null manager on the unlocked first check
     * also sees it fully constructed.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector is called, so a second call to inject() does nothing. onCreate is
     * the only caller shown.
     */
    private boolean injected = false;

    Hilt_WagzBleMultiConnectService() {
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(Hilt_WagzBleMultiConnectService.this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WagzBleMultiConnectService_GeneratedInjector) generatedComponent())
                    .injectWagzBleMultiConnectService((WagzBleMultiConnectService)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate(), so the fields are already set when
        // LifecycleService dispatches its create event to observers.
        inject();
        super.onCreate();
    }

    // Creates the component manager once, using double-checked locking.
    public final ServiceComponentManager componentManagerImpl() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerImpl();
    }
}
