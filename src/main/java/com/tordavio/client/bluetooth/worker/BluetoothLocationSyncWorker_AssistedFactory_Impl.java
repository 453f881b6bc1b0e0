/*
 * Adapts BluetoothLocationSyncWorker_Factory to the assisted-factory interface. The Context and
 * WorkerParameters supplied at run time pass straight to the delegate, which adds a repository
 * from its provider.
 */
package com.tordavio.client.bluetooth.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BluetoothLocationSyncWorker_AssistedFactory_Impl implements BluetoothLocationSyncWorker_AssistedFactory {
  private final BluetoothLocationSyncWorker_Factory delegateFactory;

  BluetoothLocationSyncWorker_AssistedFactory_Impl(BluetoothLocationSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BluetoothLocationSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get on the returned Provider yields that same
   * factory object.
   */
  public static Provider<BluetoothLocationSyncWorker_AssistedFactory> create(BluetoothLocationSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BluetoothLocationSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
