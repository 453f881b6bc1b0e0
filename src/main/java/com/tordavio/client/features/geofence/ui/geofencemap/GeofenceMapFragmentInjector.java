/*
 * Declares the call a component uses to fill a GeofenceMapFragment's fields.
 */
package com.tordavio.client.features.geofence.ui.geofencemap;

public interface GeofenceMapFragmentInjector {
  void inject(GeofenceMapFragment geofenceMapFragment);
}
