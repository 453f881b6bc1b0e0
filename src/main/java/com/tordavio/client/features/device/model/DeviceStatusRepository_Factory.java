/*
 * Produces DeviceStatusRepository instances from a DeviceService and a DeviceStatusDao, each
 * obtained through a provider. get() resolves both and delegates to newInstance, so every call
 * constructs a new repository.
 */
package com.tordavio.client.features.device.model;

import com.tordavio.client.features.device.api.DeviceService;

import javax.inject.Provider;

import app.device.dao.DeviceStatusDao;

public final class DeviceStatusRepository_Factory implements Provider<DeviceStatusRepository> {
  private final Provider<DeviceService> serviceProvider;

  private final Provider<DeviceStatusDao> daoProvider;

  public DeviceStatusRepository_Factory(Provider<DeviceService> serviceProvider,
      Provider<DeviceStatusDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DeviceStatusRepository get() {
    // The service provider is asked first, then the DAO provider, and both are queried again on
    // each call rather than cached here.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static DeviceStatusRepository_Factory create(
      Provider<DeviceService> serviceProvider,
      Provider<DeviceStatusDao> daoProvider) {
    return new DeviceStatusRepository_Factory(serviceProvider, daoProvider);
  }

  public static DeviceStatusRepository newInstance(DeviceService service,
      DeviceStatusDao deviceStatusDao) {
    return new DeviceStatusRepository(service, deviceStatusDao);
  }
}
