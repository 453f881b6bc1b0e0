/*
 * Lazily creates a Hilt component manager for this fragment, wraps its context and layout inflater
 * with the fragment, provides Hilt's view-model factory, and injects the concrete
 * PrinoTecScanningFragment through PrinoTecScanningInjector.injectScanningFragment. Injection runs
 * once per instance from the attach callbacks, after the shared context wrapper is built;
 * getContext returns that wrapper.
 */
package com.tordavio.client.features.device.ui.prinotec;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PrinoTecScanningFragmentBase extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field: once set, no lock is taken, and only one
    // thread can run createComponentManager.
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
  /**
   * Built once from the framework context and this fragment; it is never cleared, so re-attaching
   * keeps the first wrapper.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays false until the wrapper is built, then mirrors whether Hilt's FragmentGetContextFix is
   * disabled.
   */
  private boolean contextReady;

  private boolean injected = false;

  /**
   * Can only be instantiated by subclasses.
   */
  @SuppressWarnings("unused")
  PrinoTecScanningFragmentBase() {
    super();
  }

  /**
   * Can only be instantiated by subclasses.
   *
   * @param contentLayoutId The content layout identifier.
   */
  PrinoTecScanningFragmentBase(
      @LayoutRes int contentLayoutId) {
    // Passing a layout id makes the framework Fragment inflate that layout in its default
    // onCreateView.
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
    // A null framework context gives null unless the fix is disabled and a wrapper already exists.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the framework default one, which serves any view model Hilt does
        // not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // An Activity host makes super.onAttach(context) invoke onAttach(Activity) first, leaving
    // these calls with nothing to do.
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
        // Rejects a second attach to a different Activity with IllegalStateException; the first
        // attach passes because no wrapper exists yet.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views see a context wrapping both the original inflater
    // context and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Inject the Fragment when the Fragment is attached to the parent Activity.
   */
  protected void injectFragment() {
    if (!injected) {
      // Marked before injecting so nested or repeated calls skip; mismatched component or instance
      // types throw ClassCastException in the casts.
      injected = true;
      ((PrinoTecScanningInjector) generatedComponent())
          .injectScanningFragment((PrinoTecScanningFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
