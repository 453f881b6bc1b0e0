/*
 * Outcome names a calibration reply starts with, parsed by exact name.
 */
package com.tordavio.client.bluetooth.model

enum class CalibrationStatus {
    CALIBRATION_SUCCESS,
    CALIBRATION_FAILURE
}
