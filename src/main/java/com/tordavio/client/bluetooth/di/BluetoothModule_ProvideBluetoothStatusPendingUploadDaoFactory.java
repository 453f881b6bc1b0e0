/*
 * Supplies a BluetoothStatusSyncDao from an AppDatabase through BluetoothModule.INSTANCE. The
 * constructor and create() only keep the provider, and get() resolves the database and passes it
 * to the static provide method.
 */
package com.tordavio.client.bluetooth.di;

import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory implements Factory<BluetoothStatusSyncDao> {
  private final Provider<AppDatabase> databaseProvider;

  public BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BluetoothStatusSyncDao get() {
    return provideBluetoothStatusPendingUploadDao(databaseProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new BluetoothModule_ProvideBluetoothStatusPendingUploadDaoFactory(databaseProvider);
  }

  public static BluetoothStatusSyncDao provideBluetoothStatusPendingUploadDao(AppDatabase database) {
    // A null from the module method raises a NullPointerException in checkNotNullFromProvides, so
    // no null status DAO is ever returned to a caller.
    return Preconditions.checkNotNullFromProvides(BluetoothModule.INSTANCE.provideBluetoothStatusPendingUploadDao(database));
  }
}
