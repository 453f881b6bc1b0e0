/*
 * Abstract supertype that is only Hilt's ViewWithFragmentComponent plus the component marker
 * interface.
 */
package app.di2;

import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseInjectedWorker implements
        ViewWithFragmentComponent,
        GeneratedComponent {}
