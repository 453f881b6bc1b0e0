/*
 * Gives PetSettingsActivity Hilt injection. The constructor registers a context-available
 * listener, and when it fires the activity is injected once. Injection goes through the
 * PetSettingsActivityInjector from a lazily built ActivityComponentManager. The default view model
 * factory is wrapped so view models resolve through this activity's component.
 */
package com.tordavio.client.features.pets.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PetSettingsHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  PetSettingsHiltActivity() {
    // Registering in the constructor makes the listener exist before onCreate, where
    // ComponentActivity dispatches context availability, so fields are ready before code after
    // super.onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        public void onContextAvailable(Context context) {
          injectIfNeeded();
        }
      });
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated ComponentManager
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on the volatile field; at most one manager is created even if threads
    // race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Flag is set first, so a second dispatch of the listener never injects again.
      injected = true;
      ((PetSettingsActivityInjector) generatedComponent()).inject(((PetSettingsActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
