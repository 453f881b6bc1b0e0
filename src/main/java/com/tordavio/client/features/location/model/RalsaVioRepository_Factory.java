/*
 * Builds RalsaVioRepository objects from a service provider and a DAO provider. get asks both
 * providers on every call and passes the results to newInstance, which calls the constructor.
 * Nothing is cached, so each get yields a new repository.
 */
package com.tordavio.client.features.location.model;

import com.tordavio.client.features.location.api.RalsaVioService;

import app.location.dao.RalsaVioDao;

import javax.inject.Provider;


public final class RalsaVioRepository_Factory implements Provider<RalsaVioRepository> {
  private final Provider<RalsaVioService> serviceProvider;

  private final Provider<RalsaVioDao> daoProvider;

  public RalsaVioRepository_Factory(
      Provider<RalsaVioService> serviceProvider,
      Provider<RalsaVioDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RalsaVioRepository get() {
    // The service is fetched before the DAO, in the constructor's argument order.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static RalsaVioRepository_Factory create(
      Provider<RalsaVioService> serviceProvider,
      Provider<RalsaVioDao> daoProvider) {
    // Static shortcut for the constructor that keeps both providers for later get calls.
    return new RalsaVioRepository_Factory(serviceProvider, daoProvider);
  }

  /** Proxies {@link RalsaVioRepository#RalsaVioRepository(RalsaVioService, RalsaVioDao)}. */
  public static RalsaVioRepository newInstance(
      RalsaVioService service, RalsaVioDao dao) {
    return new RalsaVioRepository(service, dao);
  }
}
