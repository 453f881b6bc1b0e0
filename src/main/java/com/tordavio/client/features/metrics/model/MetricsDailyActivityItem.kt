/*
 * A daily list item that carries a number of activity hours.
 */
package com.tordavio.client.features.metrics.model

public data class MetricsDailyActivityItem(override var id: Int, public val activityHours: Float) : MetricsDailyListItem()
