package com.tordavio.client.features.trainingmode.ui;

import providers.ClassNameResolver;
import providers.ValueProvider;

public final class TrainingModeViewModelKey implements ValueProvider<String>{
    /**
     * The key is derived from the name string, so renaming the view model class requires updating
     * that string.
     */
    public static String provideKey() {
        return ClassNameResolver.resolve(TrainingModeViewModelNames.viewModelName());
    }
}
