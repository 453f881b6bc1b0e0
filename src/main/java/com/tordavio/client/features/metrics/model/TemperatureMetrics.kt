/*
 * Holds a high and a low whole-number reading, shaped like Temperature.
 */
package com.tordavio.client.features.metrics.model

data class TemperatureMetrics(
    val high: Int,
    val low: Int,
)
