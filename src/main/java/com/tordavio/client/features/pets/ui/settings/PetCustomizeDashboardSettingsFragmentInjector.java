/*
 * Injection entry point a component implements to fill PetCustomizeDashboardSettingsFragment's
 * dependencies.
 */
package com.tordavio.client.features.pets.ui.settings;

public interface PetCustomizeDashboardSettingsFragmentInjector {
    void inject(PetCustomizeDashboardSettingsFragment fragment);
}
