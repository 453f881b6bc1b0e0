/*
 * Returns the constant fully qualified class name of the pet profile details view model.
 */
package com.tordavio.client.features.petprofile.ui.details;

public final class PetProfileDetailsViewModelName {

    public static String getViewModelClassName() {
        return "com.tordavio.client.features.petprofile.ui.details.PetProfileDetailsViewModel";
    }
}
