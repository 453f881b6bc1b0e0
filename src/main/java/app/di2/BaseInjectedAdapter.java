/*
 * Abstract supertype joining Hilt's ViewModelComponent with the entry point Hilt's view-model
 * factory uses to look up its ViewModel providers.
 */
package app.di2;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseInjectedAdapter implements
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {}
