/*
 * Provides Hilt injection for PetBatterySettingsFragment. The first attach wraps the host context
 * once. It then injects the fragment once through a PetBatterySettingsFragmentInjector cast from
 * the component, which a FragmentComponentManager built on first use supplies. That one wrapper
 * backs getContext, a wrapper also backs the cloned layout inflater, and the default view model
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

public abstract class PetBatterySettingsHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix;
  private ContextWrapper componentContext;
  private final Object componentManagerLock = new Object();
  /**
   * Flipped before inject is called; onAttach(Context) and onAttach(Activity) can both run on one
   * attach, and only the first injects.
   */
  private boolean injected = false;

  PetBatterySettingsHiltFragment() {}

  PetBatterySettingsHiltFragment(int layout) {
    super(layout);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // A first attach has no wrapper and passes; a later attach passes only when the wrapper's
    // activity is this same activity, otherwise IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Before the first attach the fix flag is false, so a null host context yields null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initComponentContext();

    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // handle.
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
    // The clone carries a wrapper built from the inflater and this fragment, so views inflated
    // from it see this fragment's component.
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
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PetBatterySettingsFragmentInjector) generatedComponent()).inject(((PetBatterySettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
