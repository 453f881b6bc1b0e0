/*
 * Injection entry point a component implements to fill RefreshFrequencyHelpFragment's
 * dependencies.
 */
package com.tordavio.client.features.pets.ui.settings;

public interface RefreshFrequencyHelpFragmentInjector {
    void inject(RefreshFrequencyHelpFragment fragment);
}
