package app.di2;

import checks.ContextChecks;

import db.GeneratedComponent;

/**
 * Collects the application injector and a context-check entry point on one generated type, so both
 * are reachable from the same component.
 */
public abstract class BaseInjectedReceiver
        implements AppInjector,
        ContextChecks.EntryPoint,
        dagger.hilt.android.internal.managers.b_2.b_3,
        dagger.hilt.android.internal.managers.g.a_2,
        GeneratedComponent {}
