/*
 * Adds Hilt injection to PetSettingsListFragment. Attach creates one context wrapper. It then
 * injects the fragment once with the PetSettingsListFragmentInjector taken from a component that a
 * lazily built FragmentComponentManager owns. getContext hands out that wrapper, the layout
 * inflater is cloned with one, and the default view model factory is wrapped around this fragment.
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

public abstract class PetSettingsListHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix;
  private ContextWrapper componentContext;
  private final Object componentManagerLock = new Object();
  /**
   * Prevents a second inject when onAttach(Context) and onAttach(Activity) both run during one
   * attach.
   */
  private boolean injected = false;

  PetSettingsListHiltFragment() {}

  PetSettingsListHiltFragment(int layout) {
    super(layout);
  }

  private void initComponentContext() {
    // Later calls keep the first wrapper, so a reattach to another activity is caught in
    // onAttach(Activity) rather than here.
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
    // Fails with IllegalStateException when the fragment, still holding a wrapper from one
    // activity, is attached to another.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Detached case: when the fix is enabled the cached wrapper is hidden and null comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initComponentContext();

    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through this factory; others go to the superclass default
    // passed as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // May run after onAttach(Activity) has already done both steps; each guards itself against
    // repeating.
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
      ((PetSettingsListFragmentInjector) generatedComponent()).inject(((PetSettingsListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
