/*
 * Abstract supertype for Hilt's activity-retained component: adds the entry point for building
 * activity components and the one exposing the activity-retained lifecycle, leaving their methods
 * to a concrete subclass.
 */
package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseInjectedComponentHolder
        implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
}
