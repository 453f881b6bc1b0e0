/*
 * Injection entry point a component implements to fill MedicationListFragment's dependencies.
 */
package com.tordavio.client.features.petprofile.ui.medication.list;

public interface MedicationListFragmentInjector {
    void inject(MedicationListFragment fragment);
}
