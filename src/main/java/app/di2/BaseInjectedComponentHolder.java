package app.di2;

import components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.a_2;

import db.GeneratedComponent;

/**
 * Type for the activity-retained component. It outlives configuration changes and sits between the
 * application and activity components.
 */
public abstract class BaseInjectedComponentHolder
        implements ActivityRetainedComponent,
        a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        GeneratedComponent {
}
