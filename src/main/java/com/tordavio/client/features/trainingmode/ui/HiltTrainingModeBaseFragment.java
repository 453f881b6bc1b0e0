/*
 * Abstract Fragment base that connects its subclass to a dependency-injection component and
 * injects that subclass once per instance. When attached, it wraps the host context through
 * FragmentComponentManager. It then casts generatedComponent() to TrainingModeComponentInjector
 * and passes itself in as a PetLocateFragment. The component manager is built lazily on first use
 * and backs generatedComponent(). getContext(), the layout inflater and the default ViewModel
 * factory are all routed through the FragmentComponentManager and DefaultViewModelFactories
 * helpers.
 */
package com.tordavio.client.features.trainingmode.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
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

public abstract class HiltTrainingModeBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    // Context wrapper created by the component manager.
    private ContextWrapper componentContext;
    /**
     * Holds what FragmentGetContextFix reported for the first host context; when true, getContext
     * keeps returning the wrapper even after the fragment loses its host.
     */
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltTrainingModeBaseFragment() {
        super();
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
        // Returns null while unattached unless the flag above is true; otherwise the wrapper is
        // built on demand and then reused.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) already calls onAttach(Activity) when the host has an
        // activity, so initContext and inject below are usually no-ops; they matter for hosts
        // without one.
        super.onAttach(context);
        initContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: createComponentManager runs at most once per fragment, even
            // if several threads ask at the same time.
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
            // Set before injecting so the second onAttach path skips; a failed injection is
            // therefore never retried on this instance.
            injected = true;
            ((TrainingModeComponentInjector) generatedComponent()).inject((PetLocateFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment keeps its first wrapper, so reattaching it to a different activity
        // throws here; a first attach passes because componentContext is still null.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
