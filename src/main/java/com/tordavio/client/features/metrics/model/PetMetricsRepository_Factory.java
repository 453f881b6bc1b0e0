package com.tordavio.client.features.metrics.model;

import com.tordavio.client.features.metrics.api.PetMetricsService;

import eb.c_2;

import hb.a_2;

import app.metrics.db.PetMetricsDao;

/**
 * Every get builds a new PetMetricsRepository, and nothing is cached here.
 */
public final class PetMetricsRepository_Factory implements c_2<PetMetricsRepository> {
  private final a_2<PetMetricsService> serviceProvider;

  private final a_2<PetMetricsDao> daoProvider;

  public PetMetricsRepository_Factory(a_2<PetMetricsService> serviceProvider,
      a_2<PetMetricsDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PetMetricsRepository get() {
    // Pulls the service and the dao from their providers on each call.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static PetMetricsRepository_Factory create(
      a_2<PetMetricsService> serviceProvider,
      a_2<PetMetricsDao> daoProvider) {
    return new PetMetricsRepository_Factory(serviceProvider, daoProvider);
  }

  /**
   * For callers that already hold both dependencies.
   */
  public static PetMetricsRepository newInstance(PetMetricsService service, PetMetricsDao dao) {
    return new PetMetricsRepository(service, dao);
  }
}
