/*
 * Assembles a DeviceRepository from a DeviceService and five DAOs, each held behind its own
 * provider so that nothing is resolved until get() runs. create stores the six providers, and
 * get() resolves them and hands the values to newInstance, which calls the repository constructor.
 * Each get() yields a new repository, and any sharing of the service or DAOs depends on how the
 * supplied providers are scoped.
 */
package com.tordavio.client.features.device.model;

import com.tordavio.client.features.device.api.DeviceService;

import javax.inject.Provider;

import app.device.dao.DeviceDao;
import app.device.dao.DeviceMetadataDao;
import app.device.dao.DeviceNetworkDao;
import app.device.dao.LinkedPetDao;
import app.device.dao.PerformanceSettingsDao;

public final class DeviceRepository_Factory implements Provider<DeviceRepository> {
  private final Provider<DeviceService> serviceProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DeviceMetadataDao> deviceMetadataDaoProvider;

  private final Provider<DeviceNetworkDao> deviceNetworkDaoProvider;

  private final Provider<LinkedPetDao> linkedPetDaoProvider;

  private final Provider<PerformanceSettingsDao> performanceSettingsDaoProvider;

  /**
   * Argument order must match create and newInstance. Every parameter has a distinct type, so a
   * mismatched reordering fails to compile rather than silently swapping dependencies.
   */
  public DeviceRepository_Factory(Provider<DeviceService> serviceProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceMetadataDao> deviceMetadataDaoProvider,
      Provider<DeviceNetworkDao> deviceNetworkDaoProvider,
      Provider<LinkedPetDao> linkedPetDaoProvider,
      Provider<PerformanceSettingsDao> performanceSettingsDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.deviceMetadataDaoProvider = deviceMetadataDaoProvider;
    this.deviceNetworkDaoProvider = deviceNetworkDaoProvider;
    this.linkedPetDaoProvider = linkedPetDaoProvider;
    this.performanceSettingsDaoProvider = performanceSettingsDaoProvider;
  }

  @Override
  public DeviceRepository get() {
    // Resolves the six providers left to right in the order newInstance expects. A provider that
    // throws stops construction before the later providers are asked.
    return newInstance(serviceProvider.get(), deviceDaoProvider.get(), deviceMetadataDaoProvider.get(), deviceNetworkDaoProvider.get(), linkedPetDaoProvider.get(), performanceSettingsDaoProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<DeviceService> serviceProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceMetadataDao> deviceMetadataDaoProvider,
      Provider<DeviceNetworkDao> deviceNetworkDaoProvider,
      Provider<LinkedPetDao> linkedPetDaoProvider,
      Provider<PerformanceSettingsDao> performanceSettingsDaoProvider) {
    return new DeviceRepository_Factory(serviceProvider, deviceDaoProvider, deviceMetadataDaoProvider, deviceNetworkDaoProvider, linkedPetDaoProvider, performanceSettingsDaoProvider);
  }

  public static DeviceRepository newInstance(DeviceService service, DeviceDao deviceDao,
      DeviceMetadataDao deviceMetadataDao, DeviceNetworkDao deviceNetworkDao,
      LinkedPetDao linkedPetDao, PerformanceSettingsDao performanceSettingsDao) {
    return new DeviceRepository(service, deviceDao, deviceMetadataDao, deviceNetworkDao, linkedPetDao, performanceSettingsDao);
  }
}
