/*
 * Builds PetMetricsRepository instances for Dagger from a service provider and a DAO provider. get
 * asks each provider for a value on every call and passes both to newInstance, so each call
 * constructs a new repository. create wraps providers into a factory, and newInstance builds a
 * repository from ready values.
 */
package com.tordavio.client.features.metrics.model;

import com.tordavio.client.features.metrics.api.PetMetricsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.metrics.db.PetMetricsDao;

public final class PetMetricsRepository_Factory implements Factory<PetMetricsRepository> {
  private final Provider<PetMetricsService> serviceProvider;

  private final Provider<PetMetricsDao> daoProvider;

  public PetMetricsRepository_Factory(Provider<PetMetricsService> serviceProvider,
      Provider<PetMetricsDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PetMetricsRepository get() {
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static PetMetricsRepository_Factory create(
      Provider<PetMetricsService> serviceProvider,
      Provider<PetMetricsDao> daoProvider) {
    return new PetMetricsRepository_Factory(serviceProvider, daoProvider);
  }

  public static PetMetricsRepository newInstance(PetMetricsService service, PetMetricsDao dao) {
    return new PetMetricsRepository(service, dao);
  }
}
