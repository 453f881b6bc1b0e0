/*
 * Injection entry point a component implements to fill PetBatterySettingsFragment's dependencies.
 */
package com.tordavio.client.features.pets.ui.settings;

public interface PetBatterySettingsFragmentInjector {
    void inject(PetBatterySettingsFragment fragment);
}
