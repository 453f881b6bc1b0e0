/*
 * Abstract activity base that connects LostPetActivity to Hilt dependency injection. The
 * constructor registers a context-available listener that calls injectActivity. injectActivity
 * gets the component through generatedComponent, which relies on getComponentManager to create the
 * ActivityComponentManager lazily. It then casts the component to LostPetActivityComponent and
 * injects this activity, and the injected flag limits injection to once per instance.
 */
package com.tordavio.client.features.lostpet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LostPetActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked null test in getComponentManager sees a manager fully
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Plain boolean, only touched by injectActivity.
     */
    private boolean injected = false;

    LostPetActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Inject once the activity has a context available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                super.getDefaultViewModelProviderFactory();
        // Sends view model creation through Hilt's activity factory, passing the superclass
        // factory along as its default.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner test prevents two managers from being built.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void injectActivity() {
        if (!injected) {
            // Flipped before injecting, so a repeated or re-entrant call is a no-op.
            injected = true;
            ((LostPetActivityComponent) generatedComponent()).injectActivity(
                    (LostPetActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
