/*
 * A daily list item that carries companion hours and a species string.
 */
package com.tordavio.client.features.metrics.model

public data class MetricsDailyCompanionTimeItem(
    override var id: Int,
    public val companionHours: Float,
    public val species: String,
) : MetricsDailyListItem()
