/*
 * Injection entry point a component implements to fill PetCorrectionSettingsFragment's
 * dependencies.
 */
package com.tordavio.client.features.pets.ui.settings;

public interface PetCorrectionSettingsFragmentInjector {
    void inject(PetCorrectionSettingsFragment fragment);
}
