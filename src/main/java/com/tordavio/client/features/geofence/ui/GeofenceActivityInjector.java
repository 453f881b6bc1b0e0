package com.tordavio.client.features.geofence.ui;

/**
 * The component interface that injects {@link GeofenceActivity}.
 */
public interface GeofenceActivityInjector {
  /**
   * generatedComponent() must implement this, or the base class cast fails.
   */
  void injectGeofenceActivity(GeofenceActivity activity);
}
