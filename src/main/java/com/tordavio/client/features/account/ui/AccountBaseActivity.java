/*
 * Base for an account screen built on ToolbarActivity that attaches a Hilt activity component and
 * injects the instance as an AccountActivity. A listener registered in the constructor triggers
 * inject once the context is available. inject obtains the component through a manager created on
 * first use and passes this activity to injectAccountActivity. ViewModel creation also goes
 * through Hilt's activity factory.
 */
package com.tordavio.client.features.account.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ToolbarActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AccountBaseActivity extends ToolbarActivity implements GeneratedComponentManager<Object>  {
    /**
     * Volatile so a thread skipping the lock in getComponentManager never observes a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    AccountBaseActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the superclass factory to Hilt's helper as the delegate it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecks under the lock so that concurrent first calls produce exactly one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Runs the injection only once, when the context first becomes available.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AccountActivityInjector) generatedComponent()).injectAccountActivity((AccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
