package com.tordavio.client.features.device.ui.healthboxdetails;

import eb.c_2;
import eb.f_2;

public final class PrinoTecDetailsViewModelKeyProvider implements c_2<String> {
    /**
     * The key is derived from the class-name string, so renaming the view model changes the key.
     */
    public static String getViewModelKey() {
        return f_2.e(PrinoTecDetailsViewModelName.getViewModelClassName());
    }
}
