/*
 * Gathers, in one abstract type, App injection and the entry points Hilt uses for the
 * fragment-context flag and for building activity-retained and service components.
 */
package app.di2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseInjectedReceiver
        implements AppInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {}
