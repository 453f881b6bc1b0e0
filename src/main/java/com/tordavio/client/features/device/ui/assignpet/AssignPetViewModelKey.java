/*
 * Returns the fully qualified name of AssignPetViewModel as a constant string key.
 */
package com.tordavio.client.features.device.ui.assignpet;

public final class AssignPetViewModelKey {
  public static String getKey() {
    return "com.tordavio.client.features.device.ui.assignpet.AssignPetViewModel";
  }
}
