/*
 * Enumerates the thirteen daily metric card types, with ids 0 through 12 assigned in declaration
 * order, from the health-and-happiness card to excretion.
 */
package com.tordavio.client.features.metrics.model

public enum class MetricsDailyCardTypeEnum(public val id: kotlin.Int) {
    HEALTH_HAPPINESS(id = 0),

    STEPS(id = 1),

    FIT_UNITS(id = 2),

    SLEEP_TIME(id = 3),

    COMPANION_TIME(id = 4),

    DISTANCE(id = 5),

    HOURS_OF_ACTIVITY(id = 6),

    TEMPERATURE(id = 7),

    MOST_RECENT_WEIGHT(id = 8),

    VISITS(id = 9),

    MOST_RECENT_VISIT(id = 10),

    MOST_RECENT_DURATION(id = 11),

    EXCRETION(id = 12),
}
