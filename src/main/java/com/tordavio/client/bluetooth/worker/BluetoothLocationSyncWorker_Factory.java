package com.tordavio.client.bluetooth.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.tordavio.client.bluetooth.model.PendingUploadRepository;

import provider.DelegateProvider;

/**
 * Holds a provider rather than a repository, so the repository is fetched each time a worker is
 * built.
 */
public final class BluetoothLocationSyncWorker_Factory {
  private final DelegateProvider<PendingUploadRepository> repositoryProvider;

  public BluetoothLocationSyncWorker_Factory(
      DelegateProvider<PendingUploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BluetoothLocationSyncWorker_Factory create(
      DelegateProvider<PendingUploadRepository> repositoryProvider) {
    return new BluetoothLocationSyncWorker_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a repository; the provider is not consulted.
   */
  public static BluetoothLocationSyncWorker newInstance(Context context, WorkerParameters params,
      PendingUploadRepository repository) {
    return new BluetoothLocationSyncWorker(context, params, repository);
  }

  public BluetoothLocationSyncWorker get(Context context, WorkerParameters parameters) {
    // The provider is read on every call, so its scoping decides whether workers share a
    // repository.
    return newInstance(context, parameters, repositoryProvider.get());
  }
}
