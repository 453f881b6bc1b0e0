/*
 * Base fragment that attaches itself to a dependency-injection component: either onAttach overload
 * wraps the host context and then injects the fragment once through MoreInjector. The component
 * manager is created lazily, under a lock, and both generatedComponent and injection go through
 * it. getContext and the layout inflater hand out wrappers bound to this fragment rather than the
 * raw host context. Subclasses must be MoreFragment, since injectIfNeeded casts this to it.
 */
package com.tordavio.client.features.more.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class MoreHiltFragment extends Fragment implements
        GeneratedComponentManagerHolder {

    /**
     * Built by the first initializeContextWrapper call and never reset; onAttach(Activity) checks
     * that a later host activity matches it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the host context at the same time as contextWrapper; until then it is false, so a
     * detached getContext returns null.
     */
    private boolean disableGetContextFix;

    // Make it volatile so it's consistent across threads.
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager inside componentManager().
     */
    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectIfNeeded, and this flag keeps injection to at most once
     * per instance.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    MoreHiltFragment() {
    }

    MoreHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing once contextWrapper exists, so the first call fixes both the wrapper and the
     * flag.
     */
    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the component manager on first use through componentManager().
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns the wrapped context; null while detached unless disableGetContextFix is set.
    @java.lang.Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper lazily if getContext runs before onAttach has done so.
        initializeContextWrapper();
        return contextWrapper;
    }

    /**
     * Hands the framework's default factory and this fragment to DefaultViewModelFactories and
     * returns the factory it builds.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Called when this Fragment is attached to a Context.
     *
     * <p>Calls inject on the Fragment.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNeeded();
    }

    /**
     * Called when this Fragment is attached to an Activity.
     *
     * <p>Calls inject on the Fragment.
     */
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach, which always passes the check below.
        ContextWrapper wrapper = contextWrapper;
        // Throws if a retained fragment is re-attached to a different activity, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeContextWrapper();
        injectIfNeeded();
    }

    /**
     * Returns the default LayoutInflater cloned into a context wrapper created for this Fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones into a fresh wrapper; the cached contextWrapper is not used here.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Injects the Fragment if it has not already been injected.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so an inject that throws is not retried; the later cast to
            // MoreFragment fails for any other subclass.
            injected = true;
            ((MoreInjector) generatedComponent()).inject(
                    (MoreFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the inner null check
     * stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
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
     * Creates the component manager used by this Fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        // Overridable, but componentManager() calls it at most once per instance.
        return new FragmentComponentManager(this);
    }
}
