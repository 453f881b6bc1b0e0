/*
 * Injects a Firebase messaging service through Hilt when it is created. onCreate asks the lazily
 * built component to fill the service's fields through WagzFirebaseMessagingServiceInjector.
 */
package com.tordavio.client.messaging;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WagzFirebaseMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  WagzFirebaseMessagingServiceBase() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ServiceComponentManager getComponentManager() {
    // Double-checked locking on the volatile field, so the manager is created at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectService() {
    if (!injected) {
      // Set first, so a repeated onCreate call or a throwing injection does not inject again.
      injected = true;
      ((WagzFirebaseMessagingServiceInjector) generatedComponent()).injectService((WagzFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the dependencies are already set when the parent's
    // creation logic runs.
    injectService();
    super.onCreate();
  }
}
