/*
 * Abstract fragment base that injects the subclass as a TrainingPhaseFourFragment through
 * HiltPhaseOneFragmentComponentB once it attaches. An attach wraps the host context a single time
 * and then runs inject, which casts the lazily built component and this instance before the
 * members are injected. getContext, the cloned layout inflater and the default view model factory
 * all depend on that one component manager.
 */
package com.tordavio.client.features.trainingmode.ui.phase1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TrainingPageBaseFragmentB extends Fragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * False until the first wrap; after that it holds the FragmentGetContextFix flag that
     * getContext consults whenever the host context is null.
     */
    private boolean contextChecked;

    /**
     * Read outside the lock, so it is declared volatile to publish the fully constructed manager
     * to every thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    TrainingPageBaseFragmentB() {}

    /**
     * Guarded by the null check, so the wrapper and the flag are both set on the first call and
     * left as they are afterwards.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, only hand out the wrapped context when the check allows it.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        // Before any attach the flag is still false, so a null host context returns null above;
        // once attached, the wrapper built here is returned.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // onAttach(Activity) can run inside this super call, so inject may already have run; the
        // injected flag makes this second call do nothing.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops a racing thread from creating another one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Injects this fragment through the generated component, only once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            HiltPhaseOneFragmentComponentB hiltPhaseOneFragmentComponentB = (HiltPhaseOneFragmentComponentB) generatedComponent();
            // This cast succeeds only when the concrete subclass is a TrainingPhaseFourFragment;
            // any other subclass throws ClassCastException here.
            TrainingPhaseFourFragment trainingPhaseFourFragment = (TrainingPhaseFourFragment) UnsafeCasts.unsafeCast(this);
            hiltPhaseOneFragmentComponentB.injectTrainingPhaseFour(trainingPhaseFourFragment);
        }
    }
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must target the same activity as the existing wrapper; the first attach
        // always passes because no wrapper exists yet.
        Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    private boolean injected = false;
}
