/*
 * Abstract fragment base that connects the fragment to Hilt injection and hands out a context
 * wrapper built for this fragment. Both onAttach overloads first build the wrapper through
 * initContext, then call injectFragment. injectFragment takes the component from the lazily
 * created FragmentComponentManager and injects the concrete PetLocateHistoryFragment once.
 * getContext and onGetLayoutInflater both return contexts made by
 * FragmentComponentManager.createContextWrapper, so code reading the context or inflating views
 * gets the wrapped form.
 */
package com.tordavio.client.features.location.ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class PetLocateHistoryFragmentBase extends Fragment  implements GeneratedComponentManager<Object> {

    /**
     * Built at most once per instance by initContext and reused afterwards, including after detach
     * when contextChecked lets getContext return it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Stays false until initContext runs; getContext consults it only when the superclass context
     * is null.
     */
    private boolean contextChecked;

    /**
     * Volatile so that the double-checked test in getComponentManager reads a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    PetLocateHistoryFragmentBase() {
        super();
    }

    /**
     * Builds the wrapper only once. contextChecked keeps the result of
     * FragmentGetContextFix.isFragmentGetContextFixDisabled for the raw context at that moment.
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
        // Reached while attached, or while detached with contextChecked true; in the detached case
        // the wrapper already exists, so initContext does nothing and the earlier wrapper is
        // returned.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                super.getDefaultViewModelProviderFactory();
        // Routes view model creation through Hilt's fragment factory, passing the superclass
        // factory as its default.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injectFragment, so getContext already returns it by the time
        // injection runs.
        initContext();
        injectFragment();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach belongs to a different activity, for example
        // a fragment reattached to a recreated activity; a first attach, with no wrapper yet,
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
        // The clone keeps the inflater's settings but swaps in a wrapper built for this fragment,
        // so views inflated through it receive that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; the lock guarantees a single manager even when two threads race
        // on first use.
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
            // The flag flips before the call; Fragment.onAttach(Context) also calls
            // onAttach(Activity), so a single attach runs both overloads but injects only once.
            injected = true;
            ((PetLocateHistoryFragmentComponent) generatedComponent()).injectFragment(
                    (PetLocateHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Passes the layout resource id to Fragment, which inflates that layout as the default view.
     */
    PetLocateHistoryFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

}
