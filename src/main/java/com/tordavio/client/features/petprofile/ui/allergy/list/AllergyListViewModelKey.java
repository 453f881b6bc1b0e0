package com.tordavio.client.features.petprofile.ui.allergy.list;

import eb.c_2;
import eb.f_2;

public final class AllergyListViewModelKey implements c_2<String> {

    /** Returns the view model class name, checked for null. */
    public static String getKey() {
        // The name is a fixed literal, so every call returns the same key.
        return f_2.e(AllergyListViewModelName.getViewModelClassName());
    }
}
