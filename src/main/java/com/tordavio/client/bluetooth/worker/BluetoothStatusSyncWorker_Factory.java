/*
 * Builds a BluetoothStatusSyncWorker from the per-run Context and WorkerParameters plus a
 * PendingUploadRepository drawn from a Provider. The assisted-factory implementation calls get,
 * which hands off to the static newInstance; create and newInstance are usable without an
 * instance.
 */
package com.tordavio.client.bluetooth.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.tordavio.client.bluetooth.model.PendingUploadRepository;

import javax.inject.Provider;

public final class BluetoothStatusSyncWorker_Factory {
  private final Provider<PendingUploadRepository> repositoryProvider;

  public BluetoothStatusSyncWorker_Factory(
      Provider<PendingUploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BluetoothStatusSyncWorker_Factory create(
      Provider<PendingUploadRepository> repositoryProvider) {
    return new BluetoothStatusSyncWorker_Factory(repositoryProvider);
  }

  public static BluetoothStatusSyncWorker newInstance(Context context, WorkerParameters params,
      PendingUploadRepository repository) {
    return new BluetoothStatusSyncWorker(context, params, repository);
  }

  public BluetoothStatusSyncWorker get(Context context, WorkerParameters parameters) {
    // The provider is queried for each new worker, so whether the repository is shared depends on
    // how its binding is scoped.
    return newInstance(context, parameters, repositoryProvider.get());
  }
}
