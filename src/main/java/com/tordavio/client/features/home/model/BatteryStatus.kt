/*
 * Maps battery status strings onto enum entries, with UNKNOWN as the fallback.
 */
package com.tordavio.client.features.home.model

enum class BatteryStatus(val value: String) {

    DRAINED("drained"),
    BAD_CONNECTION("bad_connection"),
    UNKNOWN("not_enough_data");

    companion object {

        /**
         * Null or unmatched text gives UNKNOWN; "drained" gives DRAINED, while "full" gives
         * UNKNOWN.
         */
        fun getStatus(value: String?): BatteryStatus {
            return value?.let { value ->
                values().find { it.value == value } ?: UNKNOWN
            } ?: UNKNOWN
        }
    }
}
