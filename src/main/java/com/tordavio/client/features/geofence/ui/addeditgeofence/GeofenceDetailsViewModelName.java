package com.tordavio.client.features.geofence.ui.addeditgeofence;

/**
 * A class for storing the binding key for {@link GeofenceDetailsViewModel}.
 */
public final class GeofenceDetailsViewModelName {
  /**
   * A literal, so it does not follow a rename of the class.
   */
  public static String getViewModelName() {
    return "com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceDetailsViewModel";
  }
}
