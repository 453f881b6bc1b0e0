/*
 * Maps the source labels sent with a location to enum values, and fromLabel returns the first
 * exact, case-sensitive match or UNKNOWN otherwise.
 */
package com.tordavio.client.features.location.model

enum class LocationSource(val label: String) {

    GPS("gps"),
    GPS_VIA_PHONE("gpsViaPhone"),
    GPS_VIA_VIOLATION("gpsViaViolationEvent"),
    GPS_VIA_RECOVERY("gpaViaRecoveryEvent"),
    PHONE("phone"),
    MODEM("modem"),
    MODEM_VIA_PHONE("modemViaPhone"),
    UNKNOWN(""),
    ;

    companion object {
        fun fromLabel(label: String) =
            values().find { it.label == label  } ?: UNKNOWN
    }
}
