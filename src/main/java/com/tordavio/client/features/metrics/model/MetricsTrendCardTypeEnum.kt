/*
 * Lists the trend card kinds, each with an integer id from 0 to 6.
 */
package com.tordavio.client.features.metrics.model

enum class MetricsTrendCardTypeEnum(val id: Int) {
    HEALTH_AND_HAPPINESS(0),
    FIT_UNITS(1),
    STEPS_PER_DAY(2),
    SLEEP_HOURS_PER_DAY(3),
    COMPANION_HOURS_PER_DAY(4),
    HEALTH_BOX_WEIGHT(5),
    HEALTH_BOX_VISITS(6),
}
