/*
 * Lists the 7, 30, 90 and 180 interval choices, each with its own lookup id.
 */
package com.tordavio.client.features.metrics.model

enum class MetricsPrinoTecIntervalEnum(val id: Int, val value: Int) {
    INTERVAL_7(0, 7),
    INTERVAL_30(1, 30),
    INTERVAL_90(2, 90),
    INTERVAL_180(3, 180);

    companion object {
        /**
         * Any unmatched id, such as 9, falls back to INTERVAL_7.
         */
        fun fromId(idVal: Int): MetricsPrinoTecIntervalEnum = values().firstOrNull { it.id == idVal} ?: INTERVAL_7
    }
}
