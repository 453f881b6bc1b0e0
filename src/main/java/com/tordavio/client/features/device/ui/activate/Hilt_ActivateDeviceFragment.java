/*
 * Base class for ActivateDeviceFragment that hooks Hilt injection into fragment attachment. Either
 * onAttach overload first builds a context wrapper tied to the fragment, then injects once per
 * instance through the fragment component cast to ActivateDeviceFragmentInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups and inflated views see the
 * fragment's component. The default ViewModel factory is also routed through Hilt.
 */
package com.tordavio.client.features.device.ui.activate;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ActivateDeviceFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean hiltContextAvailable;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ActivateDeviceFragment() {
  }

  /**
   * Runs only while no wrapper exists. The flag is read from the host context at that same moment,
   * so it reflects the first context the fragment was attached to.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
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

  @Override
  public Context getContext() {
    // With no host context, this returns null unless the flag set in ensureContext is true. In
    // that case the wrapper built at attach time is still returned after detach.
    if (super.getContext() == null && !hiltContextAvailable) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so that views inflated for this fragment resolve
    // against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // The flag ensures that the two onAttach overloads, which may both run on one attach, inject
    // only once.
    if (!injected) {
      injected = true;
      ((ActivateDeviceFragmentInjector) generatedComponent()).inject(((ActivateDeviceFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  Hilt_ActivateDeviceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a wrapper left from an earlier attach belongs to a different activity, because the
    // injected state would then belong to the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
