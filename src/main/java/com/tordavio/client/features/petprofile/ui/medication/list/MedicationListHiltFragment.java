/*
 * Supplies MedicationListFragment with Hilt injection. Attaching builds one context wrapper.
 * getContext returns that wrapper, and the layout inflater is cloned with one. The fragment is
 * then injected once through the MedicationListFragmentInjector obtained from a lazily built
 * FragmentComponentManager. The default view model factory is wrapped so view models are resolved
 * through the same fragment.
 */
package com.tordavio.client.features.petprofile.ui.medication.list;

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

public abstract class MedicationListHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix;
  private ContextWrapper componentContext;
  private final Object componentManagerLock = new Object();
  /**
   * Set before inject runs, so repeated attach calls never inject twice and a failed inject is not
   * retried.
   */
  private boolean injected = false;

  MedicationListHiltFragment() {}

  MedicationListHiltFragment(int layout) {
    super(layout);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Runs only while componentContext is null; the fix flag stays false until this first call.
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
    // Throws IllegalStateException if the cached wrapper belongs to a different activity, as when
    // a retained fragment is reattached to a recreated one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // After detach, with the fix enabled, returns null instead of the cached wrapper.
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
    // Fragment.onAttach(Context) may itself call onAttach(Activity), which injects first; the next
    // two lines are then no-ops.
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
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // is published.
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
      ((MedicationListFragmentInjector) generatedComponent()).inject(((MedicationListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
