package app.geofence.di;

import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import geofence.dao.GeofenceDao;

public final class DaoProvider implements Factory<GeofenceDao> {
  /**
   * Static entry point supplying the geofence dao from the database through the GeofenceModule
   * singleton.
   */
  public static GeofenceDao provideDao(AppDatabase database) {
    return Preconditions.e(GeofenceModule.INSTANCE.provideGeofenceDao(database));
  }
}
