/*
 * Adapts BluetoothStatusSyncWorker_Factory to the assisted-factory interface. The Context and
 * WorkerParameters provided at run time are passed to the delegate, which adds the repository.
 */
package com.tordavio.client.bluetooth.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BluetoothStatusSyncWorker_AssistedFactory_Impl implements BluetoothStatusSyncWorker_AssistedFactory {
  private final BluetoothStatusSyncWorker_Factory delegateFactory;

  BluetoothStatusSyncWorker_AssistedFactory_Impl(BluetoothStatusSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BluetoothStatusSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get on this Provider returns the same
   * object.
   */
  public static Provider<BluetoothStatusSyncWorker_AssistedFactory> create(BluetoothStatusSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BluetoothStatusSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
