/*
 * Pairs a device status with a connectivity log so both travel in one request.
 */
package com.tordavio.client.features.device.model

data class CombinedStatusRequest(
    val status: DeviceStatus,
    val connectivityLog: ConnectivityLog,
)
