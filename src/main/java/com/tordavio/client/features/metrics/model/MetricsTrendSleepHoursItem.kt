/*
 * Trend row holding sleep hours and an optional percent change.
 */
package com.tordavio.client.features.metrics.model

data class MetricsTrendSleepHoursItem(override var id: Int, val currentInterval: Int, val sleepHours: Double, val sleepHoursChangePercent: Int?) : MetricsTrendListItem()
