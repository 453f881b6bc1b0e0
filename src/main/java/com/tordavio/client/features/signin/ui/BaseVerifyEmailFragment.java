/*
 * Supplies VerifyEmailFragment with its dependencies when it attaches. Attaching wraps the host
 * context once and then calls inject, which takes the component from a manager created on first
 * request. inject passes this instance to that component through VerifyEmailFragmentInjector.
 * getContext returns this same wrapper and the inflater clones it, so views and lookups made
 * inside the fragment reach that component.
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

public abstract class BaseVerifyEmailFragment extends Fragment implements GeneratedComponentManager<Object> {
  BaseVerifyEmailFragment() {
    super();
  }

  BaseVerifyEmailFragment(int __ignored) {
    super(__ignored);
  }

  private ContextWrapper componentContext;

  private boolean contextCreated;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Made from the host context at attach time, it stays set for the life of the instance.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this flag reports the fix as disabled, getContext goes on returning the wrapper even
      // after the host context becomes null.
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the fix enabled, there is no host context, so null is
    // returned.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Volatile, so the unlocked read in getComponentManager sees a manager published under the lock
   * fully built.
   */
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
    // The flag is set before the component is called, so any later call returns at once even if
    // this one threw.
    if (!injected) {
      injected = true;
      ((VerifyEmailFragmentInjector) this.generatedComponent()).inject(((VerifyEmailFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
