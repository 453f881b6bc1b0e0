package com.tordavio.client.features.geofence.ui.addeditgeofence;

/**
 * The component interface that injects {@link GeofenceAlertsOnlyFeatureBottomSheetFragment}.
 */
public interface GeofenceAlertsInjector {
  /**
   * generatedComponent() must implement this, or the bottom sheet base cast fails.
   */
  void injectGeofenceAlertsFragment(GeofenceAlertsOnlyFeatureBottomSheetFragment fragment);
}
