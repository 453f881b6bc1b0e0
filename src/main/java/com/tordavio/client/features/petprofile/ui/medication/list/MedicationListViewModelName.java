/*
 * Holds the fully qualified name of MedicationListViewModel as a constant string.
 */
package com.tordavio.client.features.petprofile.ui.medication.list;

public final class MedicationListViewModelName {
  public static String getViewModelClassName() {
    return "com.tordavio.client.features.petprofile.ui.medication.list.MedicationListViewModel";
  }
}
