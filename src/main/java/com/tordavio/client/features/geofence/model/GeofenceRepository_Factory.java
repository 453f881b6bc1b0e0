/*
 * Builds GeofenceRepository instances for Dagger from two providers, one for a GeofenceService and
 * one for a GeofenceDao. Each get() call queries both providers again, service first, and passes
 * the pair to newInstance. create only stores the providers and builds nothing until get runs.
 */
package com.tordavio.client.features.geofence.model;

import com.tordavio.client.features.geofence.api.GeofenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

import geofence.dao.GeofenceDao;

public final class GeofenceRepository_Factory implements Factory<GeofenceRepository> {
  private final Provider<GeofenceService> serviceProvider;

  private final Provider<GeofenceDao> daoProvider;

  public GeofenceRepository_Factory(Provider<GeofenceService> serviceProvider,
      Provider<GeofenceDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public GeofenceRepository get() {
    // The argument order matches the GeofenceRepository constructor: service first, then dao.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static GeofenceRepository_Factory create(Provider<GeofenceService> serviceProvider,
      Provider<GeofenceDao> daoProvider) {
    return new GeofenceRepository_Factory(serviceProvider, daoProvider);
  }

  public static GeofenceRepository newInstance(GeofenceService service, GeofenceDao dao) {
    return new GeofenceRepository(service, dao);
  }
}
