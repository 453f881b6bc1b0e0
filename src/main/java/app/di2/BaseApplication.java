/*
 * Base class for the application object that owns the Dagger application component.
 * generatedComponent() delegates to Hilt's ApplicationComponentManager, whose supplier builds
 * DaggerAppComponent with an ApplicationContextModule wrapping this instance. injectIfNeeded then
 * casts that component to AppInjector and this object to App and calls injectApp.
 */
package app.di2;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.tordavio.client.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

// Builds the application component lazily and injects App once before onCreate
public abstract class BaseApplication
        extends Application
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * The supplier runs only on the first generatedComponent() call. The ApplicationContextModule gets this
     * application instance.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            });
    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    private boolean injected = false;
    /**
     * The flag is raised before injectApp runs, so any later or nested call returns at once, and a
     * failure inside injectApp is not retried. The runtime object must be an App, or the cast
     * throws ClassCastException.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).injectApp((App) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Runs before super.onCreate so App's fields are set before any onCreate override
        // continues past its super call; overrides must call this method or this injection step is
        // skipped.
        injectIfNeeded();
        super.onCreate();
    }
}
