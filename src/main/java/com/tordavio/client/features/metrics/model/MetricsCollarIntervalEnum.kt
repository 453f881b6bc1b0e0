/*
 * Lists the selectable collar intervals, each with a stable id from 0 to 4 and a value from 7 to
 * 90.
 */
package com.tordavio.client.features.metrics.model

public enum class MetricsCollarIntervalEnum(public val id: kotlin.Int, public val value: kotlin.Int) {
    INTERVAL_7(id = 0, value = 7),

    INTERVAL_14(id = 1, value = 14),

    INTERVAL_30(id = 2, value = 30),

    INTERVAL_45(id = 3, value = 45),

    INTERVAL_90(id = 4, value = 90);

    public companion object {
        /**
         * An unknown id falls back to the default, so fromId(9) returns INTERVAL_7.
         */
        public fun fromId(id: Int): MetricsCollarIntervalEnum = values().firstOrNull { it.id == id } ?: INTERVAL_7
    }
}
