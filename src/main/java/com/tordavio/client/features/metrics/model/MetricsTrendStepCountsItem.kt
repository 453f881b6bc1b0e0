package com.tordavio.client.features.metrics.model

/**
 * @property stepsChangePercent [Int] representing the percent change of the step count.
 */
data class MetricsTrendStepCountsItem(override var id: Int, val currentInterval: Int, val steps: Int, val stepsChangePercent: Int?) : MetricsTrendListItem()
