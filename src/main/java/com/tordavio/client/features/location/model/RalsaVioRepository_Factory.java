package com.tordavio.client.features.location.model;

import com.tordavio.client.features.location.api.RalsaVioService;

import app.location.dao.RalsaVioDao;

import factory.Provider;

import provider.DelegateProvider;

public final class RalsaVioRepository_Factory implements Provider<RalsaVioRepository> {
  private final DelegateProvider<RalsaVioService> serviceProvider;

  private final DelegateProvider<RalsaVioDao> daoProvider;

  public RalsaVioRepository_Factory(
      DelegateProvider<RalsaVioService> serviceProvider,
      DelegateProvider<RalsaVioDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RalsaVioRepository get() {
    // Both providers are queried on every call, service first, and each call builds a new
    // repository; nothing is cached here.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static RalsaVioRepository_Factory create(
      DelegateProvider<RalsaVioService> serviceProvider,
      DelegateProvider<RalsaVioDao> daoProvider) {
    // Stores the providers as given, without any null check.
    return new RalsaVioRepository_Factory(serviceProvider, daoProvider);
  }

  /** Proxies {@link RalsaVioRepository#RalsaVioRepository(RalsaVioService, RalsaVioDao)}. */
  public static RalsaVioRepository newInstance(
      RalsaVioService service, RalsaVioDao dao) {
    return new RalsaVioRepository(service, dao);
  }
}
