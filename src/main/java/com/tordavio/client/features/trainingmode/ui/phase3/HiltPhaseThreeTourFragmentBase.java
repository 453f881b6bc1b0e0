/*
 * Abstract fragment base that attaches the Hilt fragment component during the lifecycle and
 * field-injects its subclass on attach. Each onAttach overload builds the wrapped context once.
 * Then injectFragment casts the lazily made component to PhaseThreeInjectorW and injects this
 * object as a TrainingModePhaseThreeTourFragment. getContext, the layout inflater and the
 * view-model factory all go through Hilt, so code under the fragment reaches the same component.
 */
package com.tordavio.client.features.trainingmode.ui.phase3;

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

public abstract class HiltPhaseThreeTourFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Set once by ensureComponentContext and not cleared in this class, so a later attach still sees
   * the wrapper built for the first host.
   */
  private ContextWrapper componentContext;
  private boolean hasHiltContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock =  new Object();
  private boolean injected =  false;

  HiltPhaseThreeTourFragmentBase() {
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a fragment without a host gets null
    // rather than a new wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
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
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The volatile field lets the fast path skip the lock. The second check, made under the
      // lock, stops two threads from both creating a manager.
      synchronized (componentLock) {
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

  protected void injectFragment() {
    // The framework's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
    // both overloads run in one attach. This flag makes the inject call happen only once.
    if (!injected) {
      injected = true;
      ((PhaseThreeInjectorW) generatedComponent()).inject((TrainingModePhaseThreeTourFragment)
       UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Passes the layout resource to Fragment(int), whose default onCreateView inflates it.
   */
  HiltPhaseThreeTourFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Example: the fragment is attached to activity X and later reattached to Y. The wrapper still
    // resolves to X, so checkState throws IllegalStateException.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, 
        "onAttach called multiple times with different Context! " 
        + "Hilt Fragments should not be retained."); 

    ensureComponentContext();
    injectFragment();
  }
}
