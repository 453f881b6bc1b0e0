/*
 * Dagger factory for GeofenceDao. Each get call takes a fresh AppDatabase from its provider and
 * hands it to the module. checkNotNullFromProvides throws if the module returns null.
 */
package app.geofence.di;

import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import geofence.dao.GeofenceDao;

import javax.inject.Provider;

public final class DaoProvider implements Factory<GeofenceDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DaoProvider(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GeofenceDao get() {
    return provideDao(databaseProvider.get());
  }

  /**
   * Static, so it can be called directly without a provider.
   */
  public static GeofenceDao provideDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(GeofenceModule.INSTANCE.provideGeofenceDao(database));
  }
}
