/*
 * Injects SignInActivity through SignInActivityInjector, using a component whose manager is
 * created lazily and at most once per instance. The constructor registers a listener, so injection
 * runs when the activity's context becomes available, which ComponentActivity signals during its
 * onCreate.
 */
package com.tordavio.client.features.signin.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseSignInActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  BaseSignInActivity() {
    super();

    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on the volatile field: the unlocked read skips the lock once the
    // manager is set, and the second check inside the lock stops two threads from creating two
    // managers.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private boolean injected = false;

  protected void inject() {
    // The flag is set before the call, so any later call returns at once even if this injection
    // threw.
    if (!injected) {
      injected = true;
      ((SignInActivityInjector) this.generatedComponent()).inject(((SignInActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
