/*
 * Base class for PetProfileDetailsFragment that puts the fragment in a dependency-injection graph
 * before it is used. Both onAttach overloads create one cached context wrapper and then call
 * inject, which casts the component from a lazily built FragmentComponentManager to
 * PetProfileDetailsFragmentInjector and runs it once. getContext returns that wrapper, the layout
 * inflater is cloned onto a fragment-bound context, and DefaultViewModelFactories supplies the
 * view model factory. The wrapper, the flag and the injected marker are never reset for the rest
 * of the instance's life.
 */
package com.tordavio.client.features.petprofile.ui.details;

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

public abstract class HiltPetProfileDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;

    /**
     * Read only from the wrapper's base context, and false until the first attach.
     */
    private boolean disableGetContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * A private lock object, so outside code cannot hold this monitor and block manager creation.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltPetProfileDetailsFragment() {
    }

    /**
     * The layout id goes to Fragment, which inflates that layout as this fragment's view by
     * default.
     */
    HiltPetProfileDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates and caches the component context wrapper and the get-context flag.
     */
    private void initializeComponentContext() {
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
        // Detached with the flag still false: null. With the flag true, the wrapper from the last
        // attach is returned instead.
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
        inject();
    }

    @MainThread
    @CallSuper

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initialization: on a first attach it is null and the check passes. On a
        // re-attach, the cached wrapper must lead to the same activity, or checkState fails with
        // the message below.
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
        // The clone carries a fragment-aware wrapper of this inflater instead of the host's plain
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater
            , this));
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked creation: the volatile read skips the lock once a manager exists.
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
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once through {@link PetProfileDetailsFragmentInjector}.
     */
    protected void inject() {
        if (!injected) {
            // The marker is set first, so an injection that throws is not tried again. The casts
            // need the component to implement PetProfileDetailsFragmentInjector and this instance
            // to be a PetProfileDetailsFragment.
            injected = true;
            ((PetProfileDetailsFragmentInjector) generatedComponent())
                    .injectPetProfileDetailsFragment((PetProfileDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
