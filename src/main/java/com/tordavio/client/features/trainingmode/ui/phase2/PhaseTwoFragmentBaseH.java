/*
 * Adds dependency injection to TrainingModePhaseTwoStepSevenFragment. The first attach wraps the
 * host context, one FragmentComponentManager is built lazily, and its component injects the
 * fragment exactly once. getContext, layout inflation and ViewModel creation then use objects
 * bound to this fragment's component. The package-private constructor keeps subclasses inside this
 * package.
 */
package com.tordavio.client.features.trainingmode.ui.phase2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PhaseTwoFragmentBaseH extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created from the first host context and kept. When non-null, it shows the Activity attach
     * check that the fragment was attached before.
     */
    private ContextWrapper baseContext;
    /**
     * Captured with the wrapper. When true, getContext returns the cached wrapper after the host
     * context turns null.
     */
    private boolean componentContextUsable;
    /**
     * Volatile so the lock-free read never sees a partially built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the inject call, so later attach callbacks leave injection alone.
     */
    private boolean injected = false;

    PhaseTwoFragmentBaseH() {
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void ensureComponentContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // creates the wrapper if absent and returns it, not the host context.
        if (super.getContext() == null && !componentContextUsable) {
            return null;
        }
        ensureComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives the cloned inflater a wrapper bound to this fragment, so inflated views can reach
        // the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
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

    protected void injectIfNeeded() {
        if (!injected) {
            // The runtime class must be TrainingModePhaseTwoStepSevenFragment, or the cast throws
            // ClassCastException on first attach.
            injected = true;
            ((PhaseTwoFragmentComponentH) generatedComponent()).injectTrainingModePhaseTwoStepSevenFragment((TrainingModePhaseTwoStepSevenFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @CallSuper
    @MainThread
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper c = baseContext;
        // A first attach, with no wrapper yet, passes. Reattaching to a different activity throws
        // IllegalStateException, because the wrapper was built from the old one.
        Preconditions.checkState(
                c == null || FragmentComponentManager.findActivity(c) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
