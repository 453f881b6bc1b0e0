/*
 * Binding method exposing BluetoothLocationSyncWorker_AssistedFactory as a WorkerAssistedFactory
 * for any ListenableWorker subtype.
 */
package com.tordavio.client.bluetooth.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface BluetoothLocationSyncWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      BluetoothLocationSyncWorker_AssistedFactory factory);
}
