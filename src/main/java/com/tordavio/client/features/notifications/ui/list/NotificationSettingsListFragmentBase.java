/*
 * Adds Hilt member injection and a Hilt-aware context to an AndroidX Fragment for the notification
 * settings list. Either onAttach builds a context wrapper around the host context and then injects
 * the concrete NotificationSettingsListFragment through its component, once only. getContext and
 * onGetLayoutInflater give out wrapped contexts, so inflated views resolve against the fragment's
 * component. The component manager is created on first use and shared by generatedComponent and
 * injection.
 */
package com.tordavio.client.features.notifications.ui.list;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class NotificationSettingsListFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Set together with the wrapper. True when the get-context fix flag is disabled, which makes
   * getContext go on returning the wrapper after detach.
   */
  private boolean isHiltContext;
  /**
   * Built on the first attach and then kept; onAttach(Activity) checks that it still points at the
   * same activity.
   */
  private ContextWrapper contextWrapper;
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();
  /**
   * Limits injection to one run, however many times onAttach is called.
   */
  private boolean injected = false;

  NotificationSettingsListFragmentBase() {
  }

  NotificationSettingsListFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    // Only the first call creates the wrapper and reads the flag; later calls keep both unchanged.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper existingWrapper = this.contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching; a retained fragment
    // moved to a new activity fails here with an IllegalStateException.
    Preconditions.checkState(
        existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context, meaning not yet attached or already detached, this returns null unless
    // the flag was read as disabled; then it returns the stored wrapper.
    if (super.getContext() == null && !this.isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Both onAttach overloads may run for one attach; the wrapper check and the injected flag turn
    // the second run into a no-op.
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper around itself so views inflated from it look up the
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  /**
   * Runs at most once, under componentLock; subclasses can override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectMembers() {
    if (!this.injected) {
      // Setting the flag first makes a reentrant call do nothing; the cast needs the component to
      // implement NotificationSettingsListInjector.
      this.injected = true;
      ((NotificationSettingsListInjector) generatedComponent()).injectNotificationSettingsListFragment((NotificationSettingsListFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
}
