/*
 * Holds the fully qualified name of PetSettingsViewModel as a constant string.
 */
package com.tordavio.client.features.pets.ui.settings;

public final class PetSettingsViewModelName {
  public static String getViewModelClassName() {
    return "com.tordavio.client.features.pets.ui.settings.PetSettingsViewModel";
  }
}
