/*
 * Adapts BluetoothMetricsSyncWorker_Factory to the assisted-factory interface. The Context and
 * WorkerParameters given at run time go unchanged to the delegate, which supplies the repository
 * itself.
 */
package com.tordavio.client.bluetooth.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BluetoothMetricsSyncWorker_AssistedFactory_Impl implements BluetoothMetricsSyncWorker_AssistedFactory {
  private final BluetoothMetricsSyncWorker_Factory delegateFactory;

  BluetoothMetricsSyncWorker_AssistedFactory_Impl(BluetoothMetricsSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BluetoothMetricsSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so each get on this Provider returns that one
   * object.
   */
  public static Provider<BluetoothMetricsSyncWorker_AssistedFactory> create(BluetoothMetricsSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BluetoothMetricsSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
