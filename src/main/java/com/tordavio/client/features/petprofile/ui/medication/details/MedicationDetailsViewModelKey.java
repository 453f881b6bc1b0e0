package com.tordavio.client.features.petprofile.ui.medication.details;

import eb.c_2;
import eb.f_2;

public final class MedicationDetailsViewModelKey implements c_2<String> {

    /** Returns the view model class name, checked for null. */
    public static String getKey() {
        // Derived from a constant literal, so the key is identical on every call.
        return f_2.e(MedicationDetailsViewModelName.getViewModelClassName());
    }
}
