/*
 * Builds this fragment's Hilt component manager on demand, wraps the fragment's context and layout
 * inflater so they carry the fragment, supplies Hilt's view-model factory, and injects the
 * concrete PrinoTecDetailsFragment once on attach. Both attach callbacks create the shared context
 * wrapper before injecting, and getContext hands out that same wrapper.
 */
package com.tordavio.client.features.device.ui.healthboxdetails;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class PrinoTecDetailsFragmentBase extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Returns the component manager for this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile read skips the lock once the manager exists; the second check under the lock
    // makes sure racing threads still create only one manager.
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
   * Taken from Hilt's FragmentGetContextFix flag; while it is true, getContext keeps returning the
   * wrapper after the framework context becomes null.
   */
  private boolean contextReady;

  private boolean injected = false;

  /**
   * Can only be instantiated by subclasses.
   */
  @SuppressWarnings("unused")
  PrinoTecDetailsFragmentBase() {
    super();
  }

  /**
   * Can only be instantiated by subclasses.
   *
   * @param contentLayoutId The content layout identifier.
   */
  PrinoTecDetailsFragmentBase(
      @LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // contextReady starts false, so before the first attach this returns null instead of building
    // a wrapper around a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the framework default factory as the delegate for view models
        // that Hilt does not create.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // When the host is an Activity, the framework's onAttach(Context) calls onAttach(Activity)
    // below, so the two calls here then do nothing.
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
        // Throws IllegalStateException if a wrapper already exists from an attach to a different
        // Activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone get a context that wraps the inflater's own
    // context together with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Inject the Fragment when the Fragment is attached to the parent Activity.
   */
  protected void injectFragment() {
    if (!injected) {
      // Set before injecting so a nested call does nothing; the casts throw ClassCastException if
      // the component or this instance has another type.
      injected = true;
      ((PrinoTecDetailsFragmentInjector) generatedComponent())
          .inject((PrinoTecDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
