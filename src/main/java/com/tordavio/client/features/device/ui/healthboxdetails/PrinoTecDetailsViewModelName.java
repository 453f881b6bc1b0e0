/*
 * Returns the details view-model's fully qualified class name as a fixed string literal.
 */
package com.tordavio.client.features.device.ui.healthboxdetails;

public final class PrinoTecDetailsViewModelName {
    public static String getViewModelClassName() {
        return "com.tordavio.client.features.device.ui.healthboxdetails.PrinoTecDetailsViewModel";
    }
}
