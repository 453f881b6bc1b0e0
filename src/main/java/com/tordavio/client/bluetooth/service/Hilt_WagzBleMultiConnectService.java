package com.tordavio.client.bluetooth.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.g;

import db.b_2;
import db.d_2;

public abstract class Hilt_WagzBleMultiConnectService extends LifecycleService implements
        b_2 {
    /**
     * volatile lets the unlocked first null check in componentManagerImpl see a fully built
     * manager.
     */
    private volatile g componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a repeated inject() does nothing instead of injecting
     * twice.
     */
    private boolean injected = false;

    Hilt_WagzBleMultiConnectService() {
    }

    protected g createComponentManager() {
        return new g(Hilt_WagzBleMultiConnectService.this);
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
                            d_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before super.onCreate() so injected fields are already set when
        // LifecycleService begins its create handling.
        inject();
        super.onCreate();
    }

    // Creates the component manager once, using double-checked locking.
    public final g componentManagerImpl() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public b_2 componentManager() {
        return componentManagerImpl();
    }
}
