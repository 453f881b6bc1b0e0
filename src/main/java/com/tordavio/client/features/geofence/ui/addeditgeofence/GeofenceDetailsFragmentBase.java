/*
 * Connects a fragment to Hilt injection and injects the GeofenceDetailsFragment subclass during
 * attach. One FragmentComponentManager is created lazily under a lock and supplies the component.
 * The host context and layout inflater are wrapped so lookups from the fragment and its views
 * resolve through that component. Each onAttach overload wraps the context and then injects, and
 * the null check and injected flag keep both steps to a single run. View models come from Hilt's
 * fragment factory over the default factory.
 */
package com.tordavio.client.features.geofence.ui.addeditgeofence;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeofenceDetailsFragmentBase extends Fragment implements
    GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a completely constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Written only in attachComponentContext. If true, getContext keeps handing out the stored
   * wrapper once the fragment has no host context.
   */
  private boolean contextAvailable;

  private boolean injected = false;

  GeofenceDetailsFragmentBase() {
  }

  private void attachComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // This is read at the moment of wrapping and never updated afterward, so later changes to
      // the flag have no effect on this fragment.
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and contextAvailable is false, so null
    // is returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    attachComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a fragment-aware wrapper so inflated views can resolve this
    // fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* fragment = */ this));
  }

  /**
   * Returns the generated {@link FragmentComponentManager}.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Creates the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment if it has not already been injected.
   */
  protected void injectFragment() {
    // For example, onAttach(Context) calls onAttach(Activity), which injects and sets the flag,
    // and the outer injectFragment call then returns at once. Setting the flag before the call
    // also means a throwing injection is not retried.
    if (!injected) {
      injected = true;
      ((GeofenceDetailsFragmentInjector) generatedComponent()).injectGeofenceDetailsFragment((GeofenceDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  GeofenceDetailsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // When a wrapper already exists, the activity it resolves to must be the one now attaching.
    // Otherwise the check fails with the message, because the old wrapper and component stay bound
    // to the previous activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachComponentContext();
    injectFragment();
  }
}
