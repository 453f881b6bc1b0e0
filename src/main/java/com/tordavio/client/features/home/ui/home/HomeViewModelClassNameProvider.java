/*
 * Provider of HomeViewModel's class name; each get reads it from HiltWrapper_HomeViewModel and
 * checks that it is not null.
 */
package com.tordavio.client.features.home.ui.home;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/** Provides the class name of HomeViewModel. */
public final class HomeViewModelClassNameProvider implements Provider<String> {
    public static String getViewModelName() {
        return Preconditions.checkNotNull(HiltWrapper_HomeViewModel.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelName();
    }
}
