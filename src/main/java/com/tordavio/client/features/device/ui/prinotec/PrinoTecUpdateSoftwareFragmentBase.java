/*
 * Creates this fragment's Hilt component manager on first request, wraps the fragment's context
 * and layout inflater with the fragment, returns Hilt's view-model factory, and injects the
 * concrete PrinoTecUpdateSoftwareFragment a single time on attach. The attach callbacks set up the
 * cached context wrapper before injection, and getContext serves that wrapper afterwards.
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

public abstract class PrinoTecUpdateSoftwareFragmentBase extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The unlocked check on the volatile field keeps later calls cheap; the locked recheck means
    // concurrent first calls create one manager.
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
   * Records Hilt's FragmentGetContextFix flag when the wrapper is made; true lets getContext
   * return the wrapper even with no framework context.
   */
  private boolean contextReady;

  private boolean injected = false;

  /**
   * Can only be instantiated by subclasses.
   */
  @SuppressWarnings("unused")
  PrinoTecUpdateSoftwareFragmentBase() {
    super();
  }

  /**
   * Can only be instantiated by subclasses.
   *
   * @param contentLayoutId The content layout identifier.
   */
  PrinoTecUpdateSoftwareFragmentBase(
      @LayoutRes int contentLayoutId) {
    // The framework Fragment inflates this layout id in its default onCreateView.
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
    // Before any attach contextReady is false, so a null framework context yields null rather than
    // a wrapper around null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory becomes Hilt's delegate for view models outside Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // With an Activity host, super.onAttach(context) reaches onAttach(Activity), which has already
    // built the wrapper and injected.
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
        // An existing wrapper tied to another Activity means this fragment was re-attached
        // elsewhere; checkState then throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context wraps the original inflater context plus this fragment for
    // views it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Inject the Fragment when the Fragment is attached to the parent Activity.
   */
  protected void injectFragment() {
    if (!injected) {
      // Set before the inject call so later attach callbacks skip it; wrong component or instance
      // types fail the casts with ClassCastException.
      injected = true;
      ((PrinoTecUpdateSoftwareFragmentInjector) generatedComponent())
          .inject((PrinoTecUpdateSoftwareFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
