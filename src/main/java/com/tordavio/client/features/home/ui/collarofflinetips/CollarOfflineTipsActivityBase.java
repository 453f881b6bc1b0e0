/*
 * Supplies this tips activity's Hilt component and view model factory, and fills its fields once a
 * context is available. It builds on the inherited toolbar activity. The component manager is
 * created lazily under a lock, and inject casts its component to the activity's injector
 * interface, running at most once per instance.
 */
package com.tordavio.client.features.home.ui.collarofflinetips;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.base.ToolbarActivity;

/**
 * Base class of {@link CollarOfflineTipsActivity} that injects it once a context is available.
 */
public abstract class CollarOfflineTipsActivityBase extends ToolbarActivity implements GeneratedComponentManager<Object> {
	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	CollarOfflineTipsActivityBase() {
		super();
		// Registered in the constructor so the listener is in place before creation makes a
		// context available.
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models provided through Hilt can be created for this
		// activity.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			// Double-checked locking on the volatile field; the locked check keeps two threads
			// from each creating a manager.
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected void inject() {
		if (!injected) {
			// Set before injecting, so a repeated context callback or a failed injection never
			// injects twice.
			injected = true;
			CollarOfflineTipsActivityInjector activityInjector = (CollarOfflineTipsActivityInjector) generatedComponent();
			CollarOfflineTipsActivity activity = (CollarOfflineTipsActivity) UnsafeCasts.unsafeCast(this);
			activityInjector.inject(activity);
		}
	}
}
