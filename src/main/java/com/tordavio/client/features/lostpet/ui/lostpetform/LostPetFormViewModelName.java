/*
 * Returns a fixed, fully qualified view model class name string for this package.
 */
package com.tordavio.client.features.lostpet.ui.lostpetform;

public final class LostPetFormViewModelName {
  public static String getClassName() {
    return "com.tordavio.client.features.lostpet.ui.lostpetform.LostPetFromViewModel";
  }
}
