package com.tordavio.client.features.petprofile.ui.details;

import eb.c_2;
import eb.f_2;

public final class PetProfileDetailsViewModelKey implements c_2<String> {

    /** Returns the view model class name, checked for null. */
    public static String getKey() {
        // Built from a constant literal, so the key never changes between calls.
        return f_2.e(PetProfileDetailsViewModelName.getViewModelClassName());
    }
}
