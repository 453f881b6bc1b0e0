/*
 * Lets PetCustomizeDashboardSettingsFragment receive Hilt injection. The first attach builds one
 * context wrapper. It then injects the fragment once through the
 * PetCustomizeDashboardSettingsFragmentInjector view of the component held by a
 * FragmentComponentManager created on demand. getContext returns that wrapper, the layout inflater
 * is cloned with a wrapper, and the default view model factory is wrapped so view models come from
 * this fragment's component.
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

public abstract class PetCustomizeDashboardSettingsHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix;
  private ContextWrapper componentContext;
  private final Object componentManagerLock = new Object();
  /**
   * Once true it stays true, so injection happens on the first attach only.
   */
  private boolean injected = false;

  PetCustomizeDashboardSettingsHiltFragment() {}

  PetCustomizeDashboardSettingsHiltFragment(int layout) {
    super(layout);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper and never refreshed afterwards.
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
    // Compares the cached wrapper's activity with the new one by identity; the first attach skips
    // the check because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Both conditions must hold to return null: host context gone and the fix not disabled;
    // otherwise the cached wrapper is returned.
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
    // Wraps the inflater with this fragment before cloning, so inflated views get a context tied
    // to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated ComponentManager
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // Returns the same manager on every call once created.
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // UnsafeCasts.unsafeCast gives an unchecked cast, so the concrete fragment must be a
      // PetCustomizeDashboardSettingsFragment.
      injected = true;
      ((PetCustomizeDashboardSettingsFragmentInjector) generatedComponent()).inject(((PetCustomizeDashboardSettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
