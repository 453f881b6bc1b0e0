/*
 * Returns the fully qualified name of HomeViewModel as a fixed string.
 */
package com.tordavio.client.features.home.ui.home;

public final class HiltWrapper_HomeViewModel {
  public static String getViewModelClassName() {
    return "com.tordavio.client.features.home.ui.home.HomeViewModel";
  }
}
