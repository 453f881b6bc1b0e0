/*
 * Base class for AllergyListFragment that connects the fragment to a dependency-injection
 * component. On attach it builds and caches a wrapped context, then injects the fragment once
 * through AllergyListFragmentInjector, which is cast from the component that a lazily created
 * FragmentComponentManager supplies. getContext and onGetLayoutInflater hand out contexts tied to
 * this fragment, and DefaultViewModelFactories picks the view model factory. The wrapper, the
 * get-context flag and the injected state last for the whole life of the instance.
 */
package com.tordavio.client.features.petprofile.ui.allergy.list;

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

public abstract class HiltAllergyListFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;

    private boolean disableGetContext;

    /**
     * volatile so that a thread reading a non-null value sees the fully built manager without
     * taking the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltAllergyListFragment() {
    }

    HiltAllergyListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates and caches the component context wrapper and the get-context flag.
     */
    private void initializeComponentContext() {
        // The wrapper is built only once and is kept after detach, so later attaches reuse it.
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
        // If the fragment is detached and the flag is false, this returns null as a plain fragment
        // would. If the flag is true, it returns the wrapper cached from the earlier attach.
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
        // Either onAttach overload may run first; the cache check and the injected flag make the
        // second pass do nothing.
        initializeComponentContext();
        inject();
    }

    @MainThread
    @CallSuper

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before initializing. Null means a first attach, which passes the check;
        // otherwise the cached wrapper must resolve to this same activity.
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
        // Inflated views get a context wrapped around this inflater and tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater
            , this));
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The lock is taken only while no manager exists, and the inner check stops two racing
            // threads from each creating one.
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
     * Injects this fragment once through {@link AllergyListFragmentInjector}.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a failed injection is not retried on a later
            // attach.
            injected = true;
            ((AllergyListFragmentInjector) generatedComponent())
                    .injectAllergyListFragment((AllergyListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
