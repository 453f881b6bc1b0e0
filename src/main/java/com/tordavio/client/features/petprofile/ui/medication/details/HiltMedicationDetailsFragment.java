/*
 * Base class for MedicationDetailsFragment that connects the fragment to a dependency-injection
 * component. Whichever onAttach runs builds and caches a context wrapper and then injects the
 * fragment once, casting the component from a lazily created FragmentComponentManager to
 * MedicationDetailsFragmentInjector. getContext and onGetLayoutInflater return contexts bound to
 * this fragment, and DefaultViewModelFactories wraps the default view model factory. The cached
 * wrapper, the get-context flag and the injected marker persist until the instance is discarded.
 */
package com.tordavio.client.features.petprofile.ui.medication.details;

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

public abstract class HiltMedicationDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and never cleared, so every later attach and getContext call shares
     * it.
     */
    private ContextWrapper componentContext;

    /**
     * Stays false until the first attach, so getContext returns null before then.
     */
    private boolean disableGetContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject so that the two onAttach overloads, and any re-attach, inject only once.
     */
    private boolean injected = false;

    HiltMedicationDetailsFragment() {
    }

    HiltMedicationDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates and caches the component context wrapper and the get-context flag.
     */
    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls, even after
        // detach, do nothing.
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
        // For example, after detach with the flag false this returns null; with the flag true it
        // still returns the wrapper from the previous attach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory is built from this fragment and the fragment's default factory.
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
        // Null here means a first attach and passes the check; a non-null wrapper from an earlier
        // attach must resolve to this same activity, or checkState fails.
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
        // Views inflated through the clone see a fragment-bound wrapper instead of the host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater
            , this));
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final FragmentComponentManager getComponentManager() {
        // Only while no manager exists is the lock taken; the repeated check inside it stops a
        // second creation.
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
        // Runs at most once per instance, always under the lock in getComponentManager.
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once through {@link com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsFragmentInjector}.
     */
    protected void inject() {
        if (!injected) {
            // Marked first, so an injection that throws is never retried. The component must
            // implement MedicationDetailsFragmentInjector and this object must be a
            // MedicationDetailsFragment.
            injected = true;
            ((com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsFragmentInjector) generatedComponent())
                    .injectMedicationDetailsFragment((MedicationDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
