/*
 * Lists the ranking card kinds, each with a stable integer id.
 */
package com.tordavio.client.features.metrics.model

enum class MetricsRankingsCardTypeEnum(val id: Int) {
    HEALTH_AND_HAPPINESS(0),
    STEPS(1),
    EXERCISE(2),
    SLEEP_TIME(3),
}
