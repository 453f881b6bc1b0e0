/*
 * Returns the fully qualified map view model class name as a fixed string.
 */
package com.tordavio.client.features.location.ui.map;

public final class GarlaTorMapViewModelName {
  public static String getClassName() {
    return "com.tordavio.client.features.location.ui.map.GarlaTorMapViewModel";
  }
}
