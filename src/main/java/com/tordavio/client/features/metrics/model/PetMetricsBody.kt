/*
 * Holds one pet's metric totals: minutes per activity and connection type, steps, temperature
 * readings and counts of corrections and shield violations; the last six fields are mutable.
 */
package com.tordavio.client.features.metrics.model

data class PetMetricsBody (
        val normalMinutes : Int,
        val companionMinutes : Int,
        val exerciseMinutes : Int,
        val sleepMinutes : Int,
        val steps : Int,
        val temperature : TemperatureMetrics,
        var wifiMinutes: Int,
        var cellMinutes: Int,
        var geofenceCorrections: Int,
        var leashCorrections: Int,
        var manualCorrections: Int,
        var shieldViolations: Int,
)
