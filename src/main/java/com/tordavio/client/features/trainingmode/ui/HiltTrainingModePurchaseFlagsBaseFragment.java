/*
 * Abstract Fragment base that injects TrainingModePurchaseFlagsFragment subclasses once, when they
 * attach. Each attach wraps the host context through FragmentComponentManager.
 * generatedComponent() is then cast to TrainingModePurchaseFlagsInjector and handed this fragment.
 * A FragmentComponentManager created lazily under componentLock supplies the component.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory are routed through the
 * FragmentComponentManager and DefaultViewModelFactories helpers so the subclass and its views
 * receive what those helpers produce.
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

public abstract class HiltTrainingModePurchaseFlagsBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    // Context wrapper created by the component manager.
    private ContextWrapper componentContext;
    /**
     * FragmentGetContextFix result for the first host context; when true, getContext does not fall
     * back to null after the fragment detaches.
     */
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltTrainingModePurchaseFlagsBaseFragment() {
        super();
    }

    /**
     * Fragment's layout constructor; its default onCreateView inflates the given id.
     */
    HiltTrainingModePurchaseFlagsBaseFragment(@LayoutRes int contentLayoutId) {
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
        // Without a host context and with the flag false, null is returned; otherwise initContext
        // builds the wrapper once and it is reused.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to DefaultViewModelFactories and returns its
        // result as this fragment's default.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Because Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, the lines below normally repeat no work.
        super.onAttach(context);
        initContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater on each call, so inflated views see a context built for this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked under the lock so concurrent callers share a single manager.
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
            // Set ahead of the call so the second attach path returns at once; a failure leaves it
            // set and injection is not retried.
            injected = true;
            ((TrainingModePurchaseFlagsInjector) generatedComponent()).inject((TrainingModePurchaseFlagsFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a different activity while the first wrapper is kept throws; a first attach
        // always passes because componentContext is null.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
