/*
 * Abstract base over ToolbarActivity that injects the skill activity's dependencies. The
 * constructor registers a context listener; when a context arrives, inject runs once with the
 * component held by a lazily created ActivityComponentManager. View models come from a factory
 * supplied by DefaultViewModelFactories.
 */
package com.tordavio.client.features.alexa.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ToolbarActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAlexaSkillActivityBase extends ToolbarActivity implements GeneratedComponentManager<Object> {
  /**
   * Ensures injection happens only once even if the listener fires again.
   */
  private boolean injected = false;
  private final Object componentLock = new Object();
  /**
   * Volatile so the manager built under the lock is seen complete by threads reading without
   * locking.
   */
  private volatile ActivityComponentManager componentManager;

  HiltAlexaSkillActivityBase() {
    // Registered at construction so the listener exists before the activity's context is supplied.
    registerContextListener();
  }

  private void registerContextListener() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
    // Hands the superclass factory to DefaultViewModelFactories and returns the factory used for
    // this activity's view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the first caller creates the manager under the lock, and the inner
    // test stops a racing thread from creating another.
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

  protected void inject() {
    if (!injected) {
      // Flipped before injecting so repeat calls return at once.
      injected = true;
      AlexaSkillActivityComponent component = (AlexaSkillActivityComponent) generatedComponent();
      // The component obtained from generatedComponent fills the fields of this object treated as
      // the concrete AlexaSkillActivity.
      component.injectAlexaSkillActivity((AlexaSkillActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
