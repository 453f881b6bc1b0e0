/*
 * Abstract activity base that connects the activity to Hilt dependency injection. The constructor
 * registers a listener so that injectActivity runs once a context exists. injectActivity then asks
 * generatedComponent for the component; getComponentManager creates the ActivityComponentManager
 * lazily on first use. The component is cast to PetLocateHistoryActivityComponent and injects the
 * concrete PetLocateHistoryActivity, and the injected flag limits this to one injection per
 * instance.
 */
package com.tordavio.client.features.location.ui.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PetLocateHistoryActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked null test in getComponentManager sees a manager fully
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Plain boolean, read and written only by injectActivity.
     */
    private boolean injected = false;

    PetLocateHistoryActivityBase() {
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
        // Wraps the superclass factory so that view models requested through this activity go
        // through Hilt's activity factory, with the superclass factory handed along as its
        // default.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner test stops two racing threads from each building a manager.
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
            // Set before the cast and the call, so a repeated or re-entrant call returns without
            // injecting a second time.
            injected = true;
            ((PetLocateHistoryActivityComponent) generatedComponent()).injectActivity(
                    (PetLocateHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
