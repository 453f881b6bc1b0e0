/*
 * Assisted factory interface through which Hilt's WorkManager integration creates
 * BluetoothStatusSyncWorker.
 */
package com.tordavio.client.bluetooth.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface BluetoothStatusSyncWorker_AssistedFactory extends WorkerAssistedFactory<BluetoothStatusSyncWorker> {
}
