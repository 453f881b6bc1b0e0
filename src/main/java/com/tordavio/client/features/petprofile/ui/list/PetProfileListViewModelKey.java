package com.tordavio.client.features.petprofile.ui.list;

import eb.c_2;
import eb.f_2;

public final class PetProfileListViewModelKey implements c_2<String> {

    /** Returns the view model class name, checked for null. */
    public static String getKey() {
        // Wraps a constant literal, so each call yields an identical key.
        return f_2.e(PetProfileListViewModelName.getViewModelClassName());
    }
}
