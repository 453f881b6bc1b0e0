package com.tordavio.client.features.device.ui.shieldselectcollar;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class of {@link ShieldSelectCollarFragment} that wraps its context and injects it when attached.
 */
public abstract class ShieldSelectCollarFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	private ContextWrapper contextWrapper;

	private boolean getContextFixDisabled;

	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	ShieldSelectCollarFragmentBase() {
	}

	ShieldSelectCollarFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initContextWrapper() {
		// Built once per instance and reused on every later attach.
		if (contextWrapper == null) {
			// Reads super.getContext() directly, because calling the getContext() override here
			// would recurse back into this method.
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// After detach the base context is null, so null is returned instead of the cached wrapper
		// unless the fix flag is set. The flag stays false until the first wrap.
		if (super.getContext() == null && !getContextFixDisabled) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	/**
	 * Rejects a second attach to a different activity.
	 */
	@MainThread
	@Override
	@CallSuper
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.contextWrapper;
		// A retained fragment reattached to a new activity would keep a wrapper around the old
		// one, so fail here instead.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final FragmentComponentManager componentManager() {
		// Double-checked locking. Volatile publishes the manager to other threads, and the lock
		// stops two managers from being created.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected void inject() {
		// Both onAttach overloads reach here, and the flag limits injection to once per instance.
		if (!injected) {
			injected = true;
			ShieldSelectCollarInjector fragmentInjector = (ShieldSelectCollarInjector) generatedComponent();
			ShieldSelectCollarFragment fragment = (ShieldSelectCollarFragment) UnsafeCasts.unsafeCast(this);
			fragmentInjector.injectShieldSelectCollarFragment(fragment);
		}
	}
}
