package app.geofence.di;

import com.tordavio.client.features.geofence.api.GeofenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class GeofenceServiceProvider implements Factory<GeofenceService> {
  /**
   * Static entry point building the geofence service from the given Retrofit through the
   * GeofenceModule singleton.
   */
  public static GeofenceService provideGeofenceService(Retrofit retrofit) {
    return Preconditions.e(GeofenceModule.INSTANCE.provideGeofenceService(retrofit));
  }
}
