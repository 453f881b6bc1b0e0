/*
 * Injection entry point a component implements to fill PetSettingsActivity's dependencies.
 */
package com.tordavio.client.features.pets.ui.settings;

public interface PetSettingsActivityInjector {
    void inject(PetSettingsActivity activity);
}
