/*
 * Gives its TagzGetReadyToScanFragment subclass Hilt injection by wrapping the host context once
 * on attach and then injecting through the fragment component, cast to
 * TagzGetReadyToScanFragmentInjector. The component manager is created on first use and serves
 * both generatedComponent and injectFragment. getContext returns the same wrapped context, and the
 * cloned layout inflater holds it as well.
 */
package com.tordavio.client.features.device.ui.pairingsetup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTagzGetReadyToScanFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Assigned at most once, by getComponentManager inside componentLock; it is volatile so that the
   * unlocked null test reads a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Taken from the first attached context and kept for later attaches, which is why
   * onAttach(Activity) checks its activity.
   */
  private ContextWrapper componentContext;

  /**
   * Result of isFragmentGetContextFixDisabled; when true, getContext keeps supplying the wrapper
   * after the fragment detaches.
   */
  private boolean contextReady;

  /**
   * Turned on before inject runs, so both onAttach overloads in one attach inject once, and an
   * inject that throws is not run again.
   */
  private boolean injected = false;

  HiltTagzGetReadyToScanFragment() {
  }

  HiltTagzGetReadyToScanFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // While detached, a context is only handed out if the flag allows it.
  @Override public Context getContext() {
    // contextReady is still false before any attach, so a fragment that was never attached returns
    // null no matter the flag.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An earlier wrapper must resolve to this same activity; a second attach to a different
    // activity fails the state check.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt".concat(
        " Fragments should not be retained."));
    initializeComponentContext();
    injectFragment();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get the fragment's component wrapper as their context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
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
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Hilt Fragments should be injected within `onAttach`. Overrides should call the super class and
   * be idempotent.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((TagzGetReadyToScanFragmentInjector) generatedComponent()).inject((TagzGetReadyToScanFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
