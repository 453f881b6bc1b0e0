/*
 * Supplies VisitRepository instances to Dagger. The two stored providers are read on each get()
 * call, and their values go through newInstance to the VisitRepository constructor; create is a
 * static way to build the factory.
 */
package com.tordavio.client.features.visits.model;

import com.tordavio.client.features.visits.api.VisitService;

import app.visits.dao.VisitDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitRepository_Factory implements Factory<VisitRepository> {
  private final Provider<VisitService> serviceProvider;

  private final Provider<VisitDao> daoProvider;

  public VisitRepository_Factory(Provider<VisitService> serviceProvider,
      Provider<VisitDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public VisitRepository get() {
    // Every call constructs a separate VisitRepository, fetching the service and DAO from their
    // providers again.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static VisitRepository_Factory create(Provider<VisitService> serviceProvider,
      Provider<VisitDao> daoProvider) {
    return new VisitRepository_Factory(serviceProvider, daoProvider);
  }

  public static VisitRepository newInstance(VisitService service, VisitDao dao) {
    return new VisitRepository(service, dao);
  }
}
