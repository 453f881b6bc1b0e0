/*
 * Abstract Fragment base that injects dependencies into TrainingModeSelectGeofenceFragment
 * subclasses once per instance. On attach, it builds a context wrapper with
 * FragmentComponentManager. It then casts generatedComponent() to
 * TrainingModeSelectGeofenceFragmentInjector and passes itself in. A lazily created, lock-guarded
 * FragmentComponentManager backs generatedComponent(). getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return versions produced by the FragmentComponentManager and
 * DefaultViewModelFactories helpers rather than the plain framework ones.
 */
package com.tordavio.client.features.trainingmode.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltTrainingModeGeofenceBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    // Context wrapper created by the component manager.
    private ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix for the first host context; when true, getContext returns
     * the stale wrapper instead of null after detach.
     */
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltTrainingModeGeofenceBaseFragment() {
        super();
    }

    /**
     * Hands the layout id to Fragment, whose default onCreateView inflates that layout.
     */
    HiltTrainingModeGeofenceBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null is returned only when there is no host context and the flag above is false;
        // otherwise the wrapper is created once and reused.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's own default factory to DefaultViewModelFactories, whose result
        // becomes this fragment's default for ViewModelProvider.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The framework's onAttach(Context) invokes onAttach(Activity) when an activity hosts the
        // fragment, so the calls below normally find the work done.
        super.onAttach(context);
        initContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on every call, so views inflated here see a context built around
        // the inflater's own.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Second null check inside the lock stops two threads from each creating a manager.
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

    protected void inject() {
        if (!injected) {
            // Flipped before the call so the second attach path does nothing; if injection throws,
            // it is not attempted again.
            injected = true;
            ((TrainingModeSelectGeofenceFragmentInjector) generatedComponent()).inject((
                    TrainingModeSelectGeofenceFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching with a kept wrapper whose activity differs from the new one throws; on first
        // attach componentContext is null, so the check passes.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
