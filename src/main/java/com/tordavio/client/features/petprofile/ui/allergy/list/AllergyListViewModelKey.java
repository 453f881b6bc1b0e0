package com.tordavio.client.features.petprofile.ui.allergy.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllergyListViewModelKey implements Factory<String> {

    /** Returns the view model class name, checked for null. */
    public static String getKey() {
        // The name is a fixed literal, so every call returns the same key.
        return Preconditions.checkNotNullFromProvides(AllergyListViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
