package com.tordavio.client.bluetooth.di;

import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao;
import com.tordavio.client.database.AppDatabase;

import eb.c_2;
import eb.f_2;

import hb.a_2;

/**
 * Supplies BluetoothLocationSyncDao for the location pending-upload binding. Nothing is cached
 * here, so each get() asks BluetoothModule again.
 */
public final class BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory implements c_2<BluetoothLocationSyncDao> {
  private final a_2<AppDatabase> databaseProvider;

  public BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory(
      a_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BluetoothLocationSyncDao get() {
    return provideBluetoothLocationPendingUploadDao(databaseProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory create(
      a_2<AppDatabase> databaseProvider) {
    return new BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory(databaseProvider);
  }

  /**
   * Static so callers that already hold an AppDatabase can skip databaseProvider.
   */
  public static BluetoothLocationSyncDao provideBluetoothLocationPendingUploadDao(
      AppDatabase database) {
    return f_2.e(BluetoothModule.INSTANCE.provideBluetoothLocationPendingUploadDao(database));
  }
}
