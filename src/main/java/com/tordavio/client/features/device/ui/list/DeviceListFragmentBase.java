/*
 * Creates a Hilt component manager for this fragment on first use, wraps its context and layout
 * inflater with the fragment, supplies Hilt's view-model factory, and injects the concrete
 * DeviceListFragment once when attached. The attach callbacks build the context wrapper first,
 * then inject; getContext and later attaches reuse that wrapper.
 */
package com.tordavio.client.features.device.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class DeviceListFragmentBase extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The lock is taken only while the volatile field is still null, and the repeated check inside
    // stops a second thread from replacing the manager.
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
   * Creates the component manager. Subclasses may override this to supply their own.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Holds Hilt's FragmentGetContextFix setting once the wrapper exists; true keeps getContext
   * non-null after the framework context is gone.
   */
  private boolean contextReady;

  private boolean injected = false;

  /**
   * Can only be instantiated by subclasses.
   */
  @SuppressWarnings("unused")
  DeviceListFragmentBase() {
    super();
  }

  /**
   * Can only be instantiated by subclasses.
   *
   * @param contentLayoutId The content layout identifier.
   */
  DeviceListFragmentBase(
      @LayoutRes int contentLayoutId) {
    // Fragment(int) inflates this layout resource in its default onCreateView.
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, and after detach unless the fix flag is disabled;
    // otherwise it returns the cached wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is handed to Hilt as the fallback for view models it does
        // not build.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // If the host is an Activity, super.onAttach(context) already runs onAttach(Activity), so
    // these two calls find their work done.
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
        // The wrapper's Activity must be the one now attaching; a retained fragment re-attached to
        // a new Activity fails here with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the inflater's context together with this fragment, so views
    // inflated from it can reach the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Inject the Fragment when the Fragment is attached to the parent Activity.
   */
  protected void injectFragment() {
    if (!injected) {
      // Flipping the flag first means repeated attach callbacks inject only once; a component
      // lacking DeviceListFragmentInjector throws ClassCastException.
      injected = true;
      ((DeviceListFragmentInjector) generatedComponent())
          .inject((DeviceListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
