/*
 * Trend item with companion hours, species and a nullable change percent for currentInterval.
 */
package com.tordavio.client.features.metrics.model

data class MetricsTrendCompanionHoursItem(
    override var id: Int,
    val currentInterval: Int,
    val companionHours: Double,
    val companionHoursChangePercent: Int?,
    val species: String
) : MetricsTrendListItem()
