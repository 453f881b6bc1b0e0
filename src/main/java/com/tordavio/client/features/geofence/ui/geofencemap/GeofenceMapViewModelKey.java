/*
 * Supplies the GeofenceMapViewModel class name as a non-null String, either statically through
 * provide or through get.
 */
package com.tordavio.client.features.geofence.ui.geofencemap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeofenceMapViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeofenceMapViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
