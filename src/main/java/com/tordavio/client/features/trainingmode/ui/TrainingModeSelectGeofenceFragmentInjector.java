/*
 * Single-method contract for injecting members into a TrainingModeSelectGeofenceFragment.
 */
package com.tordavio.client.features.trainingmode.ui;

public interface TrainingModeSelectGeofenceFragmentInjector {
  void inject(TrainingModeSelectGeofenceFragment param);
}
