/*
 * Dashboard options, each with a fixed id from 1 to 12.
 */
package com.tordavio.client.features.pets.model

enum class PetDashboardOption(val id: Int) {

    HEALTH_AND_HAPPINESS(1),
    HOURS_OF_ACTIVITY(2),
    STEPS(3),
    FIT_UNITS(4),
    SLEEP_TIME(5),
    COMPANION_TIME(6),
    DISTANCE(7),
    TEMPERATURE(8),
    WEIGHT(9),
    VISITS(10),
    MOST_RECENT_VISIT(11),
    TIME_IN_HEALTH_BOX(12);

    companion object {
        /**
         * Linear scan over all values; find(13) or any unmatched id returns null.
         */
        fun find(id: Int): PetDashboardOption? = values().find { it.id == id }
    }
}
