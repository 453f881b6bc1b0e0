/*
 * Provides the details view model's class name as a factory value; get() and the static getKey()
 * return the same string.
 */
package com.tordavio.client.features.petprofile.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PetProfileDetailsViewModelKey implements Factory<String> {

    /** Returns the view model class name, checked for null. */
    public static String getKey() {
        // Throws at once if the name is null.
        return Preconditions.checkNotNullFromProvides(PetProfileDetailsViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
