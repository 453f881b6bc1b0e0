package com.tordavio.client.features.home.ui.home;

import factory.Provider;
import factory.Preconditions;

/** Provides the class name of HomeViewModel. */
public final class HomeViewModelClassNameProvider implements Provider<String> {
    public static String getViewModelName() {
        // The name is a string literal, so the not-null check always passes.
        return Preconditions.checkNotNull(HiltWrapper_HomeViewModel.getViewModelClassName());
    }
}
