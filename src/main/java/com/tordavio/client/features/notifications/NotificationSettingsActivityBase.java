/*
 * Wires Dagger Hilt member injection into a toolbar activity. The constructor registers a context
 * listener, and when the context arrives it calls injectMembers once. injectMembers takes the
 * component from a lazily built ActivityComponentManager and has it inject the concrete
 * NotificationSettingsActivity. generatedComponent uses the same manager, and the default
 * ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.tordavio.client.features.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ToolbarActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class NotificationSettingsActivityBase extends ToolbarActivity implements GeneratedComponentManager<Object> {

  /**
   * Stays null until getComponentManager first runs; volatile so a manager assigned inside the
   * lock is fully visible to threads that read it outside the lock.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Makes injection happen at most once, even if the context listener fires more than once.
   */
  private boolean injected = false;

  NotificationSettingsActivityBase() {
    registerContextListener();
  }

  // Injection runs as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        NotificationSettingsActivityBase.this.injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate instead of discarding it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs at most once per instance, under componentLock; subclasses can override it to supply
   * another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectMembers() {
    // The flag is set before injecting, so a reentrant call made during injection returns at once.
    if (!this.injected) {
      // The casts need the component to implement NotificationSettingsActivityInjector and this
      // object to be a NotificationSettingsActivity, or injection throws ClassCastException.
      this.injected = true;
      ((NotificationSettingsActivityInjector)generatedComponent()).injectNotificationSettingsActivity((NotificationSettingsActivity)UnsafeCasts.unsafeCast(this));
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
}
