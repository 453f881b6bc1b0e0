/*
 * Abstract fragment base that wires dependency injection into the skill fragment. On attach it
 * wraps the host context and injects the fragment once through the component from a lazily created
 * FragmentComponentManager. getContext returns that wrapper, the layout inflater is cloned with a
 * fragment-bound wrapper, and view-model creation uses DefaultViewModelFactories.
 */
package com.tordavio.client.features.alexa.ui;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAlexaSkillFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Read from FragmentGetContextFix when the wrapper is built; while true, getContext returns the
   * stored wrapper even with no parent context.
   */
  private boolean contextChecked;
  /**
   * Limits injection to one run across repeated attach callbacks.
   */
  private boolean injected = false;
  /**
   * Built on the first attach and then kept; onAttach(Activity) compares it against the activity
   * of any later attach.
   */
  private ContextWrapper contextWrapper;
  private final Object componentLock = new Object();
  /**
   * Volatile so a manager created under the lock is seen fully built by threads reading it
   * unlocked.
   */
  private volatile FragmentComponentManager componentManager;

  HiltAlexaSkillFragmentBase() {
    super();
  }

  HiltAlexaSkillFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    // The wrapper is made once, so it keeps the first parent context it was given.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no parent context and the flag false, null is returned rather than a wrapper.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default fragment factory to DefaultViewModelFactories, which returns the factory
    // used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads can run for the same attach; initializeContext and inject each act only the
    // first time, so the second pass does nothing.
    initializeContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the activity being attached.
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity than the one attaching now.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * Returns an inflater bound to this fragment's component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper tied to this fragment rather than the
    // inflater's plain context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the component manager.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: once set, no lock is taken, and the inner check keeps two threads
    // that both saw null from building two managers.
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
   * Overridable hook; getComponentManager calls it at most once per instance while holding the
   * lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set first, so any further inject call, even one made during injection, returns without
      // injecting.
      injected = true;
      AlexaSkillFragmentComponent component = (AlexaSkillFragmentComponent) generatedComponent();
      // unsafeCast passes this object to the component as the concrete AlexaSkillFragment, whose
      // injected fields the component then fills.
      component.injectAlexaSkillFragment((AlexaSkillFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
