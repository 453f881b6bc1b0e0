/*
 * Bundles one device's cellular signal readings, traffic counters and registration text into a
 * single immutable value keyed by an integer device id.
 */
package com.tordavio.client.features.device.model

/**
 * No field has a default, so every construction must pass all seventeen values.
 */
data class ConnectivityLog(
    val deviceId: Int,
    val band : Int,
    val operator : Int,
    val device550s : Int,
    val device565s : Int,
    val pdpDeacts : Int,
    val rsrp : Int,
    val rsrq : Int,
    val rssi : Int,
    val snr : Int,
    val secondsSinceConnection: Int,
    val bytesSent: Int,
    val bytesReceived: Int,
    val sysmode: String,
    val registrationStatus: String,
    val cellMode: String,
    val posted: String
)
