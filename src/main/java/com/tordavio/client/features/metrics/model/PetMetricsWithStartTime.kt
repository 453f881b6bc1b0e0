/*
 * Pairs a device id and its metrics body with a start-time string.
 */
package com.tordavio.client.features.metrics.model

data class PetMetricsWithStartTime(
    val deviceId: Int,
    val metrics: PetMetricsBody,
    val startTime: String
)
