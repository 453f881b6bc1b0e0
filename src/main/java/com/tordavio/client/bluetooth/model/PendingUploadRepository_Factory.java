package com.tordavio.client.bluetooth.model;

import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao;
import com.tordavio.client.features.device.api.DeviceService;
import com.tordavio.client.features.location.api.RalsaVioService;
import com.tordavio.client.features.metrics.api.PetMetricsService;

import app.device.dao.DeviceStatusDao;

import eb.c_2;

import hb.a_2;

/**
 * Builds PendingUploadRepository from seven dependencies. No instance is kept, so every get()
 * constructs a new repository and reads all seven providers again.
 */
public final class PendingUploadRepository_Factory implements c_2<PendingUploadRepository> {
  private final a_2<DeviceService> deviceServiceProvider;

  private final a_2<PetMetricsService> petMetricsServiceProvider;

  private final a_2<RalsaVioService> ralsaVioServiceProvider;

  private final a_2<DeviceStatusDao> deviceStatusDaoProvider;

  private final a_2<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider;

  private final a_2<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider;

  private final a_2<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider;

  /**
   * Only stores the providers. None is read until get(), so building this factory touches no
   * service or DAO.
   */
  public PendingUploadRepository_Factory(
      a_2<DeviceService> deviceServiceProvider,
      a_2<PetMetricsService> petMetricsServiceProvider,
      a_2<RalsaVioService> ralsaVioServiceProvider,
      a_2<DeviceStatusDao> deviceStatusDaoProvider,
      a_2<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider,
      a_2<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider,
      a_2<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider) {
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
    // Values are read in constructor order. Every parameter type is distinct, so a misordered
    // argument fails to compile rather than handing one sync DAO to another's slot.
    return newInstance(deviceServiceProvider.get(), petMetricsServiceProvider.get(), ralsaVioServiceProvider.get(), deviceStatusDaoProvider.get(), bluetoothStatusSyncDaoProvider.get(), bluetoothMetricsSyncDaoProvider.get(), bluetoothLocationSyncDaoProvider.get());
  }

  public static PendingUploadRepository_Factory create(
      a_2<DeviceService> deviceServiceProvider,
      a_2<PetMetricsService> petMetricsServiceProvider,
      a_2<RalsaVioService> ralsaVioServiceProvider,
      a_2<DeviceStatusDao> deviceStatusDaoProvider,
      a_2<BluetoothStatusSyncDao> bluetoothStatusSyncDaoProvider,
      a_2<BluetoothMetricsSyncDao> bluetoothMetricsSyncDaoProvider,
      a_2<BluetoothLocationSyncDao> bluetoothLocationSyncDaoProvider) {
    return new PendingUploadRepository_Factory(deviceServiceProvider, petMetricsServiceProvider, ralsaVioServiceProvider, deviceStatusDaoProvider, bluetoothStatusSyncDaoProvider, bluetoothMetricsSyncDaoProvider, bluetoothLocationSyncDaoProvider);
  }

  /**
   * Static path for callers that already hold all seven instances. It bypasses the providers
   * entirely and always returns a new repository.
   */
  public static PendingUploadRepository newInstance(DeviceService deviceService,
      PetMetricsService petMetricsService, RalsaVioService ralsaVioService,
      DeviceStatusDao deviceStatusDao, BluetoothStatusSyncDao bluetoothStatusSyncDao,
      BluetoothMetricsSyncDao bluetoothMetricsSyncDao,
      BluetoothLocationSyncDao bluetoothLocationSyncDao) {
    return new PendingUploadRepository(deviceService, petMetricsService, ralsaVioService, deviceStatusDao, bluetoothStatusSyncDao, bluetoothMetricsSyncDao, bluetoothLocationSyncDao);
  }
}
