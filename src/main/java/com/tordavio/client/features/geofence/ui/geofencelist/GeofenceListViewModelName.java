/*
 * Returns the fully qualified class name of GeofenceListViewModel as a constant string.
 */
package com.tordavio.client.features.geofence.ui.geofencelist;

public final class GeofenceListViewModelName {
  public static String viewModelName() {
    return "com.tordavio.client.features.geofence.ui.geofencelist.GeofenceListViewModel";
  }
}
