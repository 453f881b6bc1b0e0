package com.tordavio.client.features.device.ui.prinotec;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * This is the Hilt base for TourPage1Fragment. Every subclass must be that type, or the cast in
 * injectOnce fails on the first attach.
 */
public abstract class HiltPrinoTecFragmentFour extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    private boolean contextAvailable;

    /**
     * Volatile, so a thread that skips the lock never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so an injection that throws is not retried.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the component context wrapper, or null while the base context is missing and the
     * context check did not allow it.
     */
    @Override
    public Context getContext() {
        // contextAvailable is only set together with the wrapper, so a missing base context never
        // builds a wrapper here.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through this fragment go through DefaultViewModelFactories, which is
        // handed the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads reach this point, and the injected flag limits injection to one
        // run per instance.
        injectOnce();
    }

    /** Clones the base inflater into the fragment's component context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater see the fragment's wrapper context instead of
        // the bare host context.
        return baseLayoutInflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the manager is created at most once per instance, under
        // componentManagerLock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden by a subclass to return a
     * different manager type.
     */
    protected FragmentComponentManager createComponentManager() {
        // This only runs from inside the lock in getComponentManager, so it runs at most once.
        return new FragmentComponentManager(this);
    }

    /** Inject the Fragment when the Fragment is initially attached to the parent Activity. */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            (
                    (PrinoTecScanningFragmentInjector)
                            generatedComponent()).inject(
                    (TourPage1Fragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The constructor is package-private, so subclasses must live in this package.
     */
    @SuppressWarnings("deprecation")
    HiltPrinoTecFragmentFour() {
        super();
    }

    @Override
    @CallSuper
    @MainThread
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check that our Fragment is only attached to the same Activity throughout its lifetime
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Once a wrapper exists, attaching to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
