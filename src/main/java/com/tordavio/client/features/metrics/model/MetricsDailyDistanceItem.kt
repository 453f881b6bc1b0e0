/*
 * A daily list item that carries a distance measured in miles.
 */
package com.tordavio.client.features.metrics.model

public data class MetricsDailyDistanceItem(override var id: Int, public val miles: Float) : MetricsDailyListItem()
