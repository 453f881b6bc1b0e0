/*
 * Pairs a high and a low whole-number temperature value.
 */
package com.tordavio.client.features.metrics.model

data class Temperature(
    val high: Int,
    val low: Int,
)
