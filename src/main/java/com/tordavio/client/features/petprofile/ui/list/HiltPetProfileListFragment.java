/*
 * Base class for PetProfileListFragment that links the fragment to its injection component.
 * Attaching creates one cached context wrapper and then injects the fragment a single time through
 * PetProfileListFragmentInjector, taken from the component that a lazily created
 * FragmentComponentManager provides. getContext and the layout inflater both expose contexts bound
 * to this fragment, and the view model factory is chosen by DefaultViewModelFactories. None of
 * this state is cleared on detach.
 */
package com.tordavio.client.features.petprofile.ui.list;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPetProfileListFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;

    private boolean disableGetContext;

    /**
     * volatile so that the double-checked read in getComponentManager sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    HiltPetProfileListFragment() {
    }

    HiltPetProfileListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates and caches the component context wrapper and the get-context flag.
     */
    private void initializeComponentContext() {
        // The null check keeps the first wrapper and flag for good; re-attaching never rebuilds
        // them.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When there is no base context and the flag is false, this matches a plain fragment by
        // returning null; otherwise it hands back the cached wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // If the other onAttach overload already ran, both calls here do nothing.
        inject();
    }

    @MainThread
    @CallSuper

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The local copy taken before initializing lets the check tell a first attach (null) from
        // a re-attach, which must be to the same activity.
        ContextWrapper componentContext = this.componentContext;

        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-bound wrapper of itself.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater
            , this));
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check inside the lock stops two threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once through {@link PetProfileListFragmentInjector}.
     */
    protected void inject() {
        if (!injected) {
            // Because the flag is set before the injector runs, a thrown error is not retried on
            // later attaches.
            injected = true;
            ((PetProfileListFragmentInjector) generatedComponent())
                    .injectPetProfileListFragment((PetProfileListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
