/*
 * Stateless provider functions that take an AppDatabase and return its status, location and
 * metrics sync DAOs by calling the matching accessor, so each caller gets whatever instance the
 * database returns.
 */
package com.tordavio.client.bluetooth.di

import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao
import com.tordavio.client.database.AppDatabase

object BluetoothModule {

    fun provideBluetoothStatusPendingUploadDao(database: AppDatabase): BluetoothStatusSyncDao {
        return database.bluetoothStatusSyncDao()
    }

    fun provideBluetoothLocationPendingUploadDao(database: AppDatabase): BluetoothLocationSyncDao {
        return database.bluetoothLocationSyncDao()
    }

    fun provideBluetoothMetricsPendingUploadDao(database: AppDatabase): BluetoothMetricsSyncDao {
        return database.bluetoothMetricsSyncDao()
    }
}
