package app.di2;

import components.ViewModelComponent;

import db.GeneratedComponent;

import lifecycle.ViewModelFactories;

/**
 * ViewModel-scope component type. It also exposes the ViewModel factory entry point, so factories
 * can be looked up from this scope.
 */
public abstract class BaseInjectedAdapter implements
        ViewModelComponent,
        ViewModelFactories.EntryPoint,
        GeneratedComponent {}
