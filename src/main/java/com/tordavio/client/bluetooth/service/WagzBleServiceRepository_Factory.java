/*
 * Resolves the dependencies of WagzBleServiceRepository on demand and passes them to its
 * constructor. The constructor and create() only keep the providers. get() draws one value from
 * each provider: first the services, then the device, status and RalsaVio DAOs, then the three
 * Bluetooth sync DAOs. newInstance performs the construction. Seven of the provider types are the
 * same ones PendingUploadRepository_Factory takes, so the same providers can be passed to both
 * factories.
 */
package com.tordavio.client.bluetooth.service;

import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao;
import com.tordavio.client.features.device.api.DeviceService;
import com.tordavio.client.features.location.api.RalsaVioService;
import com.tordavio.client.features.metrics.api.PetMetricsService;

import app.device.dao.DeviceDao;
import app.device.dao.DeviceStatusDao;
import app.location.dao.RalsaVioDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WagzBleServiceRepository from nine dependencies. Unlike PendingUploadRepository it also
 * needs DeviceDao and RalsaVioDao. No instance is kept, so every get() constructs a new
 * repository.
 */
public final class WagzBleServiceRepository_Factory implements Factory<WagzBleServiceRepository> {
  /**
   * Providers are kept unresolved, so building this factory never touches the database or the
   * services. Resolution happens only inside get().
   */
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<PetMetricsService> petMetricsServiceProvider;

  private final Provider<RalsaVioService> ralsaVioServiceProvider;

  /**
   * deviceDaoProvider and ralsaVioDaoProvider are resolved fourth and sixth in get(), and that
   * position must match the constructor and newInstance.
   */
  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DeviceStatusDao> deviceStatusDaoProvider;

  private final Provider<RalsaVioDao> ralsaVioDaoProvider;

  private final Provider<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider;

  private final Provider<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider;

  private final Provider<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider;

  public WagzBleServiceRepository_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<PetMetricsService> petMetricsServiceProvider,
      Provider<RalsaVioService> ralsaVioServiceProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceStatusDao> deviceStatusDaoProvider,
      Provider<RalsaVioDao> ralsaVioDaoProvider,
      Provider<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider,
      Provider<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider,
      Provider<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.petMetricsServiceProvider = petMetricsServiceProvider;
    this.ralsaVioServiceProvider = ralsaVioServiceProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.deviceStatusDaoProvider = deviceStatusDaoProvider;
    this.ralsaVioDaoProvider = ralsaVioDaoProvider;
    this.bluetoothStatusSyncDaoProvider = bluetoothStatusSyncDaoProvider;
    this.bluetoothMetricsSyncDaoProvider = bluetoothMetricsSyncDaoProvider;
    this.bluetoothLocationSyncDaoProvider = bluetoothLocationSyncDaoProvider;
  }

  @Override
  public WagzBleServiceRepository get() {
    // All nine values are obtained before the repository exists. If any provider throws, no
    // repository is built and the values already resolved are not used.
    return newInstance(deviceServiceProvider.get(), petMetricsServiceProvider.get(), ralsaVioServiceProvider.get(), deviceDaoProvider.get(), deviceStatusDaoProvider.get(), ralsaVioDaoProvider.get(), bluetoothStatusSyncDaoProvider.get(), bluetoothMetricsSyncDaoProvider.get(), bluetoothLocationSyncDaoProvider.get());
  }

  /**
   * create() adds nothing beyond the constructor and takes the providers in the same order.
   */
  public static WagzBleServiceRepository_Factory create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<PetMetricsService> petMetricsServiceProvider,
      Provider<RalsaVioService> ralsaVioServiceProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceStatusDao> deviceStatusDaoProvider,
      Provider<RalsaVioDao> ralsaVioDaoProvider,
      Provider<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider,
      Provider<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider,
      Provider<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider) {
    return new WagzBleServiceRepository_Factory(deviceServiceProvider, petMetricsServiceProvider, ralsaVioServiceProvider, deviceDaoProvider, deviceStatusDaoProvider, ralsaVioDaoProvider, bluetoothStatusSyncDaoProvider, bluetoothMetricsSyncDaoProvider, bluetoothLocationSyncDaoProvider);
  }

  /**
   * Every parameter has a distinct type, so an argument in the wrong slot is a compile error.
   * Changing the repository constructor's signature means updating this method, get(), create()
   * and the constructor together.
   */
  public static WagzBleServiceRepository newInstance(DeviceService deviceService,
      PetMetricsService petMetricsService, RalsaVioService ralsaVioService,
      DeviceDao deviceDao, DeviceStatusDao deviceStatusDao, RalsaVioDao ralsaVioDao,
      BluetoothStatusSyncDao bluetoothStatusSyncDao,
      BluetoothMetricsSyncDao bluetoothMetricsSyncDao,
      BluetoothLocationSyncDao bluetoothLocationSyncDao) {
    // Arguments are forwarded without null checks, so a null reaches the WagzBleServiceRepository
    // constructor unchanged.
    return new WagzBleServiceRepository(deviceService, petMetricsService, ralsaVioService, deviceDao, deviceStatusDao, ralsaVioDao, bluetoothStatusSyncDao, bluetoothMetricsSyncDao, bluetoothLocationSyncDao);
  }
}
