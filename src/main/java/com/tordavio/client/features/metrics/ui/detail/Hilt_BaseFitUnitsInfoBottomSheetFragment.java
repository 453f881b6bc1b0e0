/*
 * Connects a bottom sheet dialog fragment to Hilt so its members are injected when it attaches.
 * Attaching wraps the host context a single time, checks a repeated attach against the original
 * activity, and then calls inject. inject casts the lazily created component to the injector
 * interface and injects the concrete subclass once. getContext and onGetLayoutInflater expose
 * contexts wrapped with this fragment, and view models are made through Hilt's factory. Manager
 * creation is the only locked step; the context and injection flags are plain fields.
 */
package com.tordavio.client.features.metrics.ui.detail;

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
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BaseFitUnitsInfoBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /** Lazily created component manager. */
  private volatile FragmentComponentManager componentManager;

  /** The lock for multi-threaded initialization. */
  private final Object componentLock = new Object();

  /** Creates the component manager for this fragment. */
  protected FragmentComponentManager createComponentManager() {
    // getComponentManager calls this at most once per instance.
    return new FragmentComponentManager(this);
  }

  /** The fragment's wrapped context. */
  private ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix reports disabled; getContext then returns the cached wrapper
   * without its null check.
   */
  private boolean contextAvailable;

  /**
   * Makes inject a no-op after the first run, including the second onAttach overload in one
   * attach.
   */
  private boolean injected = false;

  /**
   * The wrapper is built once and kept, so a re-attach still refers to the first host;
   * onAttach(Activity) checks for a mismatch.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(
              super.getContext(), /* fragment= */ this);
      // Evaluated only alongside the first wrapper, so the value stays fixed for this instance.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The returned object must also implement the injector interface, because inject casts it.
    return getComponentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Similar to super.getContext, we return null if the base context isn't available.
    if (super.getContext() == null && !contextAvailable) {
      // Example: before attach, super.getContext() is null and contextAvailable is false, so the
      // result is null.
      return null;
    }
    // Can create the wrapper ahead of onAttach when getContext is called first with a live base
    // context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's fragment factory so view models from the default
    // provider are built through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    // In AndroidX this super call also runs onAttach(Activity) when there is a host activity,
    // leaving the next two lines with nothing to do.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Null the first time, so the check below always passes on a first attach.
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException when the new activity differs from the one the existing wrapper
    // was made from.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context wrapped with this fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read avoids the lock once set, and the inner null check
    // keeps creation to a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects the fragment's members once, through the generated component.
  protected void inject() {
    // Marked before injecting so reentry returns immediately; the casts fail with
    // ClassCastException if the types do not match.
    if (!injected) {
      injected = true;
      ((FitUnitsInfoBottomSheetFragmentInjector) generatedComponent())
          .inject((FitUnitsInfoBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  Hilt_BaseFitUnitsInfoBottomSheetFragment() {}

  /**
   * Hands the layout resource to the superclass constructor.
   */
  Hilt_BaseFitUnitsInfoBottomSheetFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }
}
