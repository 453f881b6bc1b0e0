package com.tordavio.client.features.visits.model;

import com.tordavio.client.features.visits.api.VisitService;

import app.visits.dao.VisitDao;

import eb.c_2;

import hb.a_2;

/**
 * Every get() returns a new VisitRepository and fetches both dependencies again.
 */
public final class VisitRepository_Factory implements c_2<VisitRepository> {
  private final a_2<VisitService> serviceProvider;

  private final a_2<VisitDao> daoProvider;

  public VisitRepository_Factory(a_2<VisitService> serviceProvider,
      a_2<VisitDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public VisitRepository get() {
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static VisitRepository_Factory create(a_2<VisitService> serviceProvider,
      a_2<VisitDao> daoProvider) {
    return new VisitRepository_Factory(serviceProvider, daoProvider);
  }

  /**
   * The argument order must match the VisitRepository constructor.
   */
  public static VisitRepository newInstance(VisitService service, VisitDao dao) {
    return new VisitRepository(service, dao);
  }
}
