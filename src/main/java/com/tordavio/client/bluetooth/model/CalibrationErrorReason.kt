/*
 * Failure reasons a calibration reply can carry, parsed by exact name.
 */
package com.tordavio.client.bluetooth.model

enum class CalibrationErrorReason {
    TAGZ_UNAVAILABLE,
    NOT_FOUND,
    ALREADY_IN_PROGRESS,
    DEVIATION_TOO_LARGE,
    GENERIC_ERROR,
}
