/*
 * Injects the GeofenceActivity subclass through Hilt. The constructor registers a
 * context-available listener that calls injectActivity. The component comes from an
 * ActivityComponentManager created lazily under a lock, and the injected flag limits injection to
 * one run. View models are built through Hilt's activity factory wrapped around the default one.
 */
package com.tordavio.client.features.geofence.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.base.ToolbarActivity;

public abstract class GeofenceActivityBase extends ToolbarActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile and paired with componentLock, so only one manager is ever created even if threads
   * race on the first call.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  GeofenceActivityBase() {
    // Registering in the constructor ensures the listener exists before the context becomes
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated {@link ActivityComponentManager}.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Creates the {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // Repeat calls return without injecting. Because the flag is set first, an exception thrown
    // during injection is not retried.
    if (!injected) {
      injected = true;
      ((GeofenceActivityInjector) generatedComponent()).injectGeofenceActivity((GeofenceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
