/*
 * Injection entry point a component implements to fill PetSettingsListFragment's dependencies.
 */
package com.tordavio.client.features.pets.ui.settings;

public interface PetSettingsListFragmentInjector {
    void inject(PetSettingsListFragment fragment);
}
