package com.tordavio.client.features.pets.ui.settings;

import eb.c_2;
import eb.f_2;

public final class PetSettingsViewModelKeyProvider implements c_2<String> {
  @Override
  public String get() {
    return resolveViewModelKey();
  }

  /**
   * The static form and get() return the same key derived from the class name.
   */
  public static String resolveViewModelKey() {
    return f_2.e(PetSettingsViewModelName.getViewModelClassName());
  }
}
