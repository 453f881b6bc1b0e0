/*
 * Base fragment that gives HomeFragment a component-aware context and injects its fields on
 * attach. Each onAttach overload calls super first, builds the context wrapper once, then injects.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so later lookups reach the
 * fragment's component. The component manager is created lazily under a lock and then cached.
 */
package com.tordavio.client.features.home.ui.home;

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

/** Base class of HomeFragment that sets up its Hilt component and injects it when attached. */
public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager assigned inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Built on the first attach and kept afterwards; onAttach(Activity) checks any new activity
     * against it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from the attach context at the same time as the wrapper is built; getContext uses it to
     * decide what to return once the base context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Guards inject so that it runs only once, even when both onAttach overloads run on one
     * attach.
     */
    private boolean injected = false;

    Hilt_HomeFragment() {
        super();
    }

    Hilt_HomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach, since the wrapper is still null; fails when the existing
        // wrapper was built from a different activity than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper of itself, so views inflated for this fragment see
        // its component context.
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, returns null as the base class would, unless the context fix flag is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The outer test skips the lock once the manager is set; the inner test stops two threads
        // that both saw null from each creating a manager.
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
     * Creates the component manager that is cached in {@link Hilt_HomeFragment#getComponentManager()}. Override to change the associated component.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
