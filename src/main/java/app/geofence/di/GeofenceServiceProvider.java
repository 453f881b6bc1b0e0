/*
 * Dagger factory for GeofenceService. Each get call pulls Retrofit from its provider and passes it
 * to GeofenceModule.INSTANCE. checkNotNullFromProvides throws when the module yields null.
 */
package app.geofence.di;

import com.tordavio.client.features.geofence.api.GeofenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class GeofenceServiceProvider implements Factory<GeofenceService> {
  private final Provider<Retrofit> retrofitProvider;

  public GeofenceServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeofenceService get() {
    return provideGeofenceService(retrofitProvider.get());
  }

  /**
   * Static entry point, usable without constructing the factory.
   */
  public static GeofenceService provideGeofenceService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GeofenceModule.INSTANCE.provideGeofenceService(retrofit));
  }
}
