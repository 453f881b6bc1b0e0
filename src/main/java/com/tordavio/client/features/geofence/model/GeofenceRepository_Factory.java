package com.tordavio.client.features.geofence.model;

import com.tordavio.client.features.geofence.api.GeofenceService;

import eb.c_2;

import hb.a_2;

import geofence.dao.GeofenceDao;

/**
 * Each get() builds a new GeofenceRepository, reading the service provider and then the DAO
 * provider; this class caches neither.
 */
public final class GeofenceRepository_Factory implements c_2<GeofenceRepository> {
  private final a_2<GeofenceService> serviceProvider;

  private final a_2<GeofenceDao> daoProvider;

  public GeofenceRepository_Factory(a_2<GeofenceService> serviceProvider,
      a_2<GeofenceDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public GeofenceRepository get() {
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static GeofenceRepository_Factory create(a_2<GeofenceService> serviceProvider,
      a_2<GeofenceDao> daoProvider) {
    return new GeofenceRepository_Factory(serviceProvider, daoProvider);
  }

  /**
   * Argument order matches the GeofenceRepository constructor: service first, then DAO.
   */
  public static GeofenceRepository newInstance(GeofenceService service, GeofenceDao dao) {
    return new GeofenceRepository(service, dao);
  }
}
