/*
 * Wires RefreshFrequencyHelpFragment into Hilt. The first attach creates a single context wrapper
 * and injects the fragment once. Injection uses the RefreshFrequencyHelpFragmentInjector
 * implemented by the component from a lazily created FragmentComponentManager. getContext returns
 * the wrapper, layouts inflate through a clone carrying a wrapper, and the default view model
 * factory is wrapped to resolve through this fragment.
 */
package com.tordavio.client.features.pets.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RefreshFrequencyHelpHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix;
  private ContextWrapper componentContext;
  private final Object componentManagerLock = new Object();
  /**
   * Set ahead of the inject call, so only the first of several attach callbacks injects and a
   * failure is not retried.
   */
  private boolean injected = false;

  RefreshFrequencyHelpHiltFragment() {}

  RefreshFrequencyHelpHiltFragment(int layout) {
    super(layout);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Fix flag is taken from the host context once, alongside the wrapper.
      disableGetContextFix = FragmentGetContextFix
          .isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Attach to activity A, then B with the wrapper still cached: findActivity gives A, A != B,
    // and the check throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Until first attach the flag defaults to false, so a fragment without a host gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initComponentContext();

    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated ComponentManager
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Lock taken only while the manager is still null; volatile makes the published manager
      // visible to other threads.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    // Protected so a subclass can supply a different manager; getComponentManager calls it at most
    // once.
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((RefreshFrequencyHelpFragmentInjector) generatedComponent()).inject(((RefreshFrequencyHelpFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
