/*
 * Abstract DialogFragment base that injects TrainingModeSelectSessionDialogFragment subclasses
 * once per instance. On attach it wraps the host context via FragmentComponentManager.
 * generatedComponent() is then cast to TrainingModeSessionDialogInjector and given this dialog.
 * The backing FragmentComponentManager is created lazily under componentLock. getContext, the
 * layout inflater and the default ViewModel factory all return the versions built by the
 * FragmentComponentManager and DefaultViewModelFactories helpers.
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
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltTrainingModeSessionDialogBaseFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    // Context wrapper created by the component manager.
    private ContextWrapper componentContext;
    /**
     * Answer from FragmentGetContextFix for the first host context; when true, getContext keeps
     * returning the wrapper after the dialog fragment detaches.
     */
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltTrainingModeSessionDialogBaseFragment() {
        super();
    }

    /**
     * Passes the layout id to DialogFragment, whose inherited default onCreateView inflates it.
     */
    HiltTrainingModeSessionDialogBaseFragment(@LayoutRes int contentLayoutId) {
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
        // An unattached fragment gets null only while the flag is false; otherwise the wrapper is
        // created on first use and cached.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives DefaultViewModelFactories the framework default factory and returns its result as
        // this fragment's default.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The framework's onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // dialog, so initContext and inject below usually do nothing.
        super.onAttach(context);
        initContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper around its context, so inflated views
        // use a context built for this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Lock plus the volatile field keep createComponentManager to a single call even under
            // concurrent access.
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
            // Flag set first so the other onAttach path skips; if injection throws, the flag stays
            // set and injection is not retried.
            injected = true;
            ((TrainingModeSessionDialogInjector) generatedComponent()).inject((TrainingModeSelectSessionDialogFragment) UnsafeCasts.unsafeCast(
                    this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the wrapper from an earlier attach belongs to a different activity, this throws; a
        // first attach passes with componentContext still null.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
