/*
 * Base activity that sets up Hilt injection for its subclass. A listener registered in the
 * constructor injects this instance once the activity's Context is available, using the component
 * cast to TrainingModeActivityInjector. The ActivityComponentManager behind generatedComponent is
 * built lazily under a lock, and default view model creation goes through
 * DefaultViewModelFactories.
 */
package com.tordavio.client.features.trainingmode.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltTrainingModeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so that the unlocked read in componentManager never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltTrainingModeActivity() {
        super();
        // Adding the listener here, before any Context exists, guarantees the injection callback
        // is registered in time.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // May fire more than once over the activity's life; inject runs its body only the
                // first time.
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is entered only while the manager is still null, and the re-check inside
            // ensures a single instance.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, called once by componentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Marking injected first means later callbacks skip injection; a component that does not
        // implement TrainingModeActivityInjector makes the cast throw.
        if (!injected) {
            injected = true;
            ((TrainingModeActivityInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and super's factory to DefaultViewModelFactories; ViewModelProvider
        // uses the result when created without an explicit factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
