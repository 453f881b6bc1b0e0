/*
 * Abstract fragment base that connects GarlaTorMapFragment to Hilt injection and supplies a
 * fragment-specific context wrapper. Each onAttach overload builds the wrapper through
 * initContext, then calls injectFragment. injectFragment takes the component from the lazily
 * created FragmentComponentManager, casts it to GarlaTorMapFragmentComponent and injects the
 * fragment at most once. getContext and onGetLayoutInflater both hand out contexts wrapped by
 * FragmentComponentManager.createContextWrapper.
 */
package com.tordavio.client.features.location.ui.map;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class GarlaTorMapFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContext; after detach it is still returned when contextChecked is true.
     */
    private ContextWrapper contextWrapper;
    /**
     * False until initContext runs; read by getContext only when the superclass has no context.
     */
    private boolean contextChecked;

    /**
     * Volatile so that the unlocked null test in getComponentManager cannot see a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    GarlaTorMapFragmentBase() {
        super();
    }

    /**
     * Creates the wrapper only when none exists. contextChecked stores
     * FragmentGetContextFix.isFragmentGetContextFixDisabled for the raw context.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Stay detached like the superclass unless the flag was set
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        // Attached, or detached with contextChecked true; when detached the wrapper already
        // exists, so this call leaves it unchanged.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                super.getDefaultViewModelProviderFactory();
        // Routes view model creation through Hilt's fragment factory, with the superclass factory
        // as its default.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it while
        // injectFragment runs.
        initContext();
        injectFragment();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper from an earlier attach belongs to another activity, as with a
        // fragment reattached to a recreated activity; the first attach, with a null wrapper,
        // always passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper for this fragment, so inflated views get that context
        // while the inflater's other settings are kept.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking ensures that only one manager is ever assigned, even under a
        // first-use race.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void injectFragment() {
        if (!injected) {
            // Set before the call; since Fragment.onAttach(Context) also calls onAttach(Activity),
            // one attach reaches this method twice but injects once.
            injected = true;
            ((GarlaTorMapFragmentComponent) generatedComponent()).injectFragment(
                    (GarlaTorMapFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Hands the layout resource id to Fragment, which inflates it as the default view.
     */
    GarlaTorMapFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

}
