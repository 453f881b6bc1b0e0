/*
 * Declares the call a component uses to fill a GeofenceListFragment's fields.
 */
package com.tordavio.client.features.geofence.ui.geofencelist;

public interface GeofenceListFragmentInjector {
  void inject(GeofenceListFragment geofenceListFragment);
}
