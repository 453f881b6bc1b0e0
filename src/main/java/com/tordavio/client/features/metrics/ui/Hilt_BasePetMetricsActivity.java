/*
 * Injects an activity's members through Hilt once its context becomes available. Construction
 * registers a context-available listener whose callback calls inject. inject casts the lazily
 * built component to the injector interface and injects the concrete subclass a single time. The
 * default view model factory is routed through Hilt's activity factory, and the component manager
 * is created under a lock on first use.
 */
package com.tordavio.client.features.metrics.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BasePetMetricsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /** Lazily created component manager. */
  private volatile ActivityComponentManager componentManager;

  /** The lock for multi-threaded initialization. */
  private final Object componentLock = new Object();

  /** Creates the component manager for this activity. */
  protected ActivityComponentManager createComponentManager() {
    // getComponentManager calls this at most once per instance.
    return new ActivityComponentManager(this);
  }

  /** Whether the members have already been injected. */
  private boolean injected = false;

  {
    // Runs during construction, so the listener is registered before onCreate; ComponentActivity
    // dispatches context availability from onCreate, so members are injected by the time
    // super.onCreate returns.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile read lets callers skip the lock once the manager
    // exists, and the inner check keeps creation to one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects the activity's members once, through the generated component.
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any repeat dispatch does nothing; the cast assumes this instance
      // is a PetMetricsActivity.
      injected = true;
      ((PetMetricsActivityInjector) generatedComponent())
          .inject((PetMetricsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  Hilt_BasePetMetricsActivity() {}
}
