/*
 * Returns the constant fully qualified class name of the pet profile list view model.
 */
package com.tordavio.client.features.petprofile.ui.list;

public final class PetProfileListViewModelName {

    public static String getViewModelClassName() {
        return "com.tordavio.client.features.petprofile.ui.list.PetProfileListViewModel";
    }
}
