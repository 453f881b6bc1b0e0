/*
 * Supplies a BluetoothLocationSyncDao by passing the AppDatabase from its provider to
 * BluetoothModule.INSTANCE.provideBluetoothLocationPendingUploadDao. get() resolves the database
 * on each call and delegates to the static provide method, which can also be called directly with
 * a database already in hand.
 */
package com.tordavio.client.bluetooth.di;

import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao;
import com.tordavio.client.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory implements Factory<BluetoothLocationSyncDao> {
  private final Provider<AppDatabase> databaseProvider;

  public BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BluetoothLocationSyncDao get() {
    return provideBluetoothLocationPendingUploadDao(databaseProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new BluetoothModule_ProvideBluetoothLocationPendingUploadDaoFactory(databaseProvider);
  }

  public static BluetoothLocationSyncDao provideBluetoothLocationPendingUploadDao(
      AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null DAO fails here at the binding rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(BluetoothModule.INSTANCE.provideBluetoothLocationPendingUploadDao(database));
  }
}
