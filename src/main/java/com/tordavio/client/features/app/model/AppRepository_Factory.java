/*
 * Supplies AppRepository objects whose only dependency, an AppService, comes from one provider.
 * get() asks that provider anew and constructs a fresh repository on each call, while newInstance
 * builds one directly from a service already in hand.
 */
package com.tordavio.client.features.app.model;

import com.tordavio.client.features.app.api.AppService;

import javax.inject.Provider;


public final class AppRepository_Factory implements Provider<AppRepository> {
  private final Provider<AppService> serviceProvider;

  public AppRepository_Factory(Provider<AppService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AppRepository_Factory create(Provider<AppService> serviceProvider) {
    return new AppRepository_Factory(serviceProvider);
  }

  public static AppRepository newInstance(AppService service) {
    return new AppRepository(service);
  }
}
