/*
 * Returns the fully qualified view model class name as a fixed string.
 */
package com.tordavio.client.features.location.ui.history;

public final class PetLocateHistoryViewModelName {
  public static String getClassName() {
    return "com.tordavio.client.features.location.ui.history.PetLocateHistoryViewModel";
  }
}
