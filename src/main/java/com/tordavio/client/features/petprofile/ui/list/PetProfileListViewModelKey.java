package com.tordavio.client.features.petprofile.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetProfileListViewModelKey implements Factory<String> {

    /** Returns the view model class name, checked for null. */
    public static String getKey() {
        // Wraps a constant literal, so each call yields an identical key.
        return Preconditions.checkNotNullFromProvides(PetProfileListViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
