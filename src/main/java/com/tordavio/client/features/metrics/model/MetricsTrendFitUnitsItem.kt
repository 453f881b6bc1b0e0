/*
 * Trend item with a fit-units score and a nullable change percent for currentInterval.
 */
package com.tordavio.client.features.metrics.model

data class MetricsTrendFitUnitsItem(
    override var id: Int,
    val currentInterval: Int,
    val fitUnitsScore: Int,
    val fitUnitsChangePercent: Int?
) : MetricsTrendListItem()
