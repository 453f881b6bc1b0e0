/*
 * Builds a PendingUploadRepository from seven providers: three services, the DeviceStatusDao, and
 * the Bluetooth sync DAOs for status, metrics and location. The constructor and create() only
 * store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them in a fixed order to newInstance, which is the only place here that
 * calls the repository constructor. Callers that already hold the objects can call newInstance
 * directly and skip the providers.
 */
package com.tordavio.client.bluetooth.model;

import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao;
import com.tordavio.client.features.device.api.DeviceService;
import com.tordavio.client.features.location.api.RalsaVioService;
import com.tordavio.client.features.metrics.api.PetMetricsService;

import app.device.dao.DeviceStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingUploadRepository_Factory implements Factory<PendingUploadRepository> {
  /**
   * Each provider is held unresolved, so a dependency is created or looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<PetMetricsService> petMetricsServiceProvider;

  private final Provider<RalsaVioService> ralsaVioServiceProvider;

  private final Provider<DeviceStatusDao> deviceStatusDaoProvider;

  private final Provider<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider;

  private final Provider<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider;

  private final Provider<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider;

  public PendingUploadRepository_Factory(
      Provider<DeviceService> deviceServiceProvider,
      Provider<PetMetricsService> petMetricsServiceProvider,
      Provider<RalsaVioService> ralsaVioServiceProvider,
      Provider<DeviceStatusDao> deviceStatusDaoProvider,
      Provider<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider,
      Provider<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider,
      Provider<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.petMetricsServiceProvider = petMetricsServiceProvider;
    this.ralsaVioServiceProvider = ralsaVioServiceProvider;
    this.deviceStatusDaoProvider = deviceStatusDaoProvider;
    this.bluetoothStatusSyncDaoProvider = bluetoothStatusSyncDaoProvider;
    this.bluetoothMetricsSyncDaoProvider = bluetoothMetricsSyncDaoProvider;
    this.bluetoothLocationSyncDaoProvider = bluetoothLocationSyncDaoProvider;
  }

  @Override
  public PendingUploadRepository get() {
    // Values are requested in parameter order. Because all seven types differ, a mismatch with
    // newInstance fails to compile rather than passing the wrong object. If any provider throws,
    // no repository is built and the values already resolved are not used.
    return newInstance(deviceServiceProvider.get(), petMetricsServiceProvider.get(), ralsaVioServiceProvider.get(), deviceStatusDaoProvider.get(), bluetoothStatusSyncDaoProvider.get(), bluetoothMetricsSyncDaoProvider.get(), bluetoothLocationSyncDaoProvider.get());
  }

  /**
   * create() does nothing beyond calling the constructor with the same seven providers in the same
   * order.
   */
  public static PendingUploadRepository_Factory create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<PetMetricsService> petMetricsServiceProvider,
      Provider<RalsaVioService> ralsaVioServiceProvider,
      Provider<DeviceStatusDao> deviceStatusDaoProvider,
      Provider<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider,
      Provider<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider,
      Provider<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider) {
    return new PendingUploadRepository_Factory(deviceServiceProvider, petMetricsServiceProvider, ralsaVioServiceProvider, deviceStatusDaoProvider, bluetoothStatusSyncDaoProvider, bluetoothMetricsSyncDaoProvider, bluetoothLocationSyncDaoProvider);
  }

  public static PendingUploadRepository newInstance(DeviceService deviceService,
      PetMetricsService petMetricsService, RalsaVioService ralsaVioService,
      DeviceStatusDao deviceStatusDao, BluetoothStatusSyncDao bluetoothStatusSyncDao,
      BluetoothMetricsSyncDao bluetoothMetricsSyncDao,
      BluetoothLocationSyncDao bluetoothLocationSyncDao) {
    // Arguments go straight to the PendingUploadRepository constructor without null checks, so a
    // null dependency arrives there unchanged.
    return new PendingUploadRepository(deviceService, petMetricsService, ralsaVioService, deviceStatusDao, bluetoothStatusSyncDao, bluetoothMetricsSyncDao, bluetoothLocationSyncDao);
  }
}
