/*
 * Bundles an interval with its current-interval and daily visit lists, plus an optional card type
 * that is null by default.
 */
package com.tordavio.client.features.metrics.model

import com.tordavio.client.features.visits.model.Visit

data class VisitQueryResult(
    val interval: MetricsPrinoTecIntervalEnum,
    val currentIntervalVisits: List<Visit>,
    val dailyVisits: List<Visit>,
    val type: MetricsTrendCardTypeEnum? = null,
)
