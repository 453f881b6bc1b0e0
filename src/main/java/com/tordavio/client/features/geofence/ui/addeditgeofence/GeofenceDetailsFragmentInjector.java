package com.tordavio.client.features.geofence.ui.addeditgeofence;

/**
 * The component interface that injects {@link GeofenceDetailsFragment}.
 */
public interface GeofenceDetailsFragmentInjector {
  /**
   * generatedComponent() must implement this, or the base class cast fails.
   */
  void injectGeofenceDetailsFragment(GeofenceDetailsFragment fragment);
}
