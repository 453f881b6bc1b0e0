package com.tordavio.client.bluetooth.di;

import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao;
import com.tordavio.client.database.AppDatabase;

import eb.c_2;
import eb.f_2;

import hb.a_2;

/**
 * Supplies BluetoothStatusSyncDao for the status pending-upload binding. Nothing is cached here,
 * so each get() asks BluetoothModule again.
 */
public final class BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory implements c_2<BluetoothStatusSyncDao> {
  private final a_2<AppDatabase> databaseProvider;

  public BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory(
      a_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BluetoothStatusSyncDao get() {
    return provideBluetoothStatusPendingUploadDao(databaseProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory create(
      a_2<AppDatabase> databaseProvider) {
    return new BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory(databaseProvider);
  }

  /**
   * Static so callers that already hold an AppDatabase can skip databaseProvider.
   */
  public static BluetoothStatusSyncDao provideBluetoothStatusPendingUploadDao(AppDatabase database) {
    return f_2.e(BluetoothModule.INSTANCE.provideBluetoothStatusPendingUploadDao(database));
  }
}
