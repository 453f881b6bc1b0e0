package app.di2;

import components.ViewWithFragmentComponent;

import db.GeneratedComponent;

/**
 * Type for the view-with-fragment scope. Only the component interfaces are listed here; no
 * per-class injectors are.
 */
public abstract class BaseInjectedWorker implements
        ViewWithFragmentComponent,
        GeneratedComponent {}
