/*
 * Base fragment that sets up Hilt injection through a FragmentComponentManager. On attach it
 * builds a wrapper around the host context once, then casts the component to
 * TrainingModeIntroFragmentInjector and injects this fragment at most once. The wrapper is what
 * getContext returns, inflation uses a similar wrapper, the manager is built lazily under a lock,
 * and onAttach rejects a reattach to another activity.
 */
package com.tordavio.client.features.trainingmode.ui;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltTrainingModeIntroFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Set on the first attach and never replaced, so it stays bound to that host.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked read in componentManager is correct.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Taken from FragmentGetContextFix with the wrapper; true keeps getContext returning the
     * wrapper after detach.
     */
    private boolean allowsNullContext;

    /**
     * Runs its body only while componentContext is null, so later attaches keep the first wrapper
     * and flag.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowsNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Package-private, so only same-package subclasses can extend it.
     */
    HiltTrainingModeIntroFragment() {
        super();
    }

    HiltTrainingModeIntroFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails with the message if the stored wrapper belongs to another activity, as happens
        // when this instance survives into a recreated activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * When both overloads run for one attach, the injected flag limits injection to one pass.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Detached: return null like a plain Fragment unless the flag is set.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        } else {
            // Reached while attached, or detached with allowsNullContext true, in which case the
            // earlier wrapper is returned.
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Re-creates the inflater on a wrapper around its own context, so inflated views get a
        // context tied to this fragment.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The inner re-check ensures that only the first thread through the lock creates the
            // manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; componentManager calls it once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag first makes any later call return immediately; the cast fails if
            // the component does not implement TrainingModeIntroFragmentInjector.
            injected = true;
            ((TrainingModeIntroFragmentInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * ViewModelProvider falls back to this when no factory is given, so view models requested here
     * are created via DefaultViewModelFactories.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is handed to DefaultViewModelFactories rather than returned
        // directly.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
