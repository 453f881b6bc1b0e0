/*
 * Base fragment that connects AltaFenFragment to Hilt. On attach it wraps the host context once,
 * then injects the fragment through an AltaFenFragmentInjector obtained from a lazily created
 * FragmentComponentManager. getContext and the layout inflater both hand out contexts bound to
 * this fragment, so lookups through them can reach its component. The default ViewModel factory is
 * routed through Hilt.
 */
package com.tordavio.client.features.walks.ui.details;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AltaFenFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContextWrapper and kept afterwards. The onAttach(Activity) overload checks
   * later attaches against the activity behind it.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the FragmentGetContextFix flag is disabled. In that case getContext keeps returning
   * the wrapper even after the base context is gone.
   */
  private boolean baseContextPresent;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AltaFenFragment() {
  }

  /**
   * Hilt constructor for Fragments.
   *
   * @param contentLayoutId The layout id for this Fragment's view
   */
  Hilt_AltaFenFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would still hold the old wrapper, so this
    // fails at once instead of injecting against a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both overloads may run for one attach. The null check in initContextWrapper and the injected
    // flag stop the second run from repeating work.
    injectIfNeeded();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextPresent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix enabled, baseContextPresent
    // is false and this returns null like a plain Fragment. With the fix disabled, the stored
    // wrapper is still returned.
    if (super.getContext() == null && !baseContextPresent) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper bound to this fragment lets views inflated through it
    // find the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only the first thread to get past the lock creates the manager. Later callers reuse
          // it, so generatedComponent() keeps returning the same component.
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
      // The flag is set before the injector call, so a second onAttach or a re-entrant call cannot
      // inject again.
      injected = true;
      ((AltaFenFragmentInjector) generatedComponent()).injectFragment(((AltaFenFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
