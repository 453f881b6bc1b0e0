/*
 * Injects VerifyRecoveryCodeFragment through VerifyRecoveryCodeFragmentInjector after the fragment
 * attaches to a host. Both onAttach overloads build the wrapped component context and then run
 * inject, which takes effect only once. The component comes from a manager created lazily behind a
 * lock. getContext returns the wrapper rather than the raw host context, and the inflater and the
 * ViewModel factory are bound to the same component.
 */
package com.tordavio.client.features.signin.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseVerifyRecoveryCodeFragment extends Fragment implements GeneratedComponentManager<Object> {
  BaseVerifyRecoveryCodeFragment() {
    super();
  }

  BaseVerifyRecoveryCodeFragment(int __ignored) {
    super(__ignored);
  }

  private ContextWrapper componentContext;

  private boolean contextCreated;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initialization, so the check compares the wrapper from an earlier attach, if
    // any, against the new activity.
    ContextWrapper wrappedContext = componentContext;
    // Reattaching the same instance to a different activity fails here with the given message
    // instead of reusing the old wrapper.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the fix flag is enabled.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is used first, with the superclass's default factory as its
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance, from inside the locked branch of getComponentManager;
   * subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerifyRecoveryCodeFragmentInjector) this.generatedComponent()).inject(((VerifyRecoveryCodeFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the original inflater, so views inflated here see this
    // fragment's component context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
