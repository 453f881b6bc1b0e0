/*
 * Abstract fragment base that connects LostPetFormFragment to Hilt injection and hands out a
 * context wrapper tied to this fragment. Both onAttach overloads build the wrapper through
 * initContext, then call injectFragment. injectFragment takes the component from the lazily made
 * FragmentComponentManager, casts it to LostPetFormFragmentComponent and injects once. getContext
 * and onGetLayoutInflater return contexts wrapped by FragmentComponentManager.createContextWrapper
 * instead of the raw host context.
 */
package com.tordavio.client.features.lostpet.ui.lostpetform;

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

public abstract class LostPetFormFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Assigned once by initContext and never cleared, so getContext can keep returning it after
     * detach when contextChecked is true.
     */
    private ContextWrapper contextWrapper;
    /**
     * Remains false until initContext runs; getContext reads it only when the superclass context
     * is null.
     */
    private boolean contextChecked;

    /**
     * Volatile so that the unlocked read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    LostPetFormFragmentBase() {
        super();
    }

    /**
     * The wrapper is built once. contextChecked records FragmentGetContextFix.isFragmentGetContextFixDisabled for the
     * raw context at that time.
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
        // the existing wrapper is returned unchanged.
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
        // The wrapper comes before injection, so getContext already returns it during
        // injectFragment.
        initContext();
        injectFragment();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the existing wrapper's activity differs from the one now attaching, as when a
        // fragment outlives its activity; with no wrapper yet the check always passes.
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
        // The cloned inflater keeps its settings but uses a wrapper for this fragment, so inflated
        // views receive that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking keeps to a single manager even when two threads race on first
        // use.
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
            // Set first, so the second pass from Fragment.onAttach(Context) calling
            // onAttach(Activity) does not inject again.
            injected = true;
            ((LostPetFormFragmentComponent) generatedComponent()).injectFragment(
                    (LostPetFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Hands the layout resource id to Fragment, which inflates it as the default view.
     */
    LostPetFormFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

}
