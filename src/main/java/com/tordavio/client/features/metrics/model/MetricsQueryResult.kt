/*
 * Groups pet metrics for the current, previous and daily spans with daily totals; previous metrics
 * and card type stay reassignable.
 */
package com.tordavio.client.features.metrics.model

data class MetricsQueryResult(
    val interval: MetricsCollarIntervalEnum,
    val currentIntervalMetrics: List<PetMetrics>,
    var previousIntervalMetrics: List<PetMetrics>,
    val dailyMetrics: List<PetMetrics>,
    val dailyHealthAndHappiness: Int,
    val dailySteps: Int,
    var type: MetricsTrendCardTypeEnum? = null
)
