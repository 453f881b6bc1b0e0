/*
 * Supplies a BluetoothMetricsSyncDao by handing the AppDatabase from its provider to
 * BluetoothModule.INSTANCE and rejecting a null result. get() and the static provide method share
 * one path, so both give the same result for the same database.
 */
package com.tordavio.client.bluetooth.di;

import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory implements Factory<BluetoothMetricsSyncDao> {
  private final Provider<AppDatabase> databaseProvider;

  public BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BluetoothMetricsSyncDao get() {
    // The database is requested from the provider on every get() and never stored, so the scope of
    // the provider passed in decides whether one database is reused.
    return provideBluetoothMetricsPendingUploadDao(databaseProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new BluetoothModule_ProvideBluetoothMetricsPendingUploadDaoFactory(databaseProvider);
  }

  public static BluetoothMetricsSyncDao provideBluetoothMetricsPendingUploadDao(
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(BluetoothModule.INSTANCE.provideBluetoothMetricsPendingUploadDao(database));
  }
}
