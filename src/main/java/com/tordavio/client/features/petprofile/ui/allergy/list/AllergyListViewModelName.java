/*
 * Returns the fixed fully qualified class name of the allergy list view model.
 */
package com.tordavio.client.features.petprofile.ui.allergy.list;

public final class AllergyListViewModelName {

    public static String getViewModelClassName() {
        return "com.tordavio.client.features.petprofile.ui.allergy.list.AllergyListViewModel";
    }
}
