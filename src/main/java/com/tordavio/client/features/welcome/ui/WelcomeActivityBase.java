/*
 * Injects an AppCompatActivity through Hilt as soon as its context becomes available and supplies
 * a Hilt-aware view-model factory. A listener registered in the constructor triggers injection.
 * Injection looks up the lazily built component and hands this activity to
 * WelcomeActivityInjector.
 */
package com.tordavio.client.features.welcome.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class WelcomeActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  WelcomeActivityBase() {
    super();
    // Registered in the constructor, before any context exists, so the listener is already in
    // place when the activity first becomes context-aware.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so repeated context callbacks or a throwing injection never inject
      // twice.
      injected = true;
      ((WelcomeActivityInjector) generatedComponent()).injectActivity((WelcomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
