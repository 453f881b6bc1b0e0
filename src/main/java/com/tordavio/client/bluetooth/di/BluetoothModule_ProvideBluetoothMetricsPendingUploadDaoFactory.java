package com.tordavio.client.bluetooth.di;

import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao;
import com.tordavio.client.database.AppDatabase;

import eb.c_2;
import eb.f_2;

import hb.a_2;

/**
 * Supplies BluetoothMetricsSyncDao for the metrics pending-upload binding. Nothing is cached here,
 * so each get() asks BluetoothModule again.
 */
public final class BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory implements c_2<BluetoothMetricsSyncDao> {
  private final a_2<AppDatabase> databaseProvider;

  public BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory(
      a_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BluetoothMetricsSyncDao get() {
    return provideBluetoothMetricsPendingUploadDao(databaseProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory create(
      a_2<AppDatabase> databaseProvider) {
    return new BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory(databaseProvider);
  }

  /**
   * Static so callers that already hold an AppDatabase can skip databaseProvider.
   */
  public static BluetoothMetricsSyncDao provideBluetoothMetricsPendingUploadDao(
      AppDatabase database) {
    return f_2.e(BluetoothModule.INSTANCE.provideBluetoothMetricsPendingUploadDao(database));
  }
}
