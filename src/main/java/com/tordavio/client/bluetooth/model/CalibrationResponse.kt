/*
 * Parses a semicolon-separated calibration reply at construction; the first token sets the status,
 * which decides whether signal readings or an error reason get filled.
 */
package com.tordavio.client.bluetooth.model

data class CalibrationResponse(private val response: String) {
    var status: CalibrationStatus?
    var rssi: Int? = 0
    var stdDev: Float? = 0f
    var errorReason: CalibrationErrorReason? = null

    init {
        // Format: "<STATUS>;RSSI=<int>;STD_DEV=<float>" or "<STATUS>;...;<ERROR_REASON>"
        val tokens = response.split(';')
        status = CalibrationStatus.valueOf(tokens.first())
        if (CalibrationStatus.CALIBRATION_SUCCESS == status) {
            // Only tokens 1 and 2 are read, so "CALIBRATION_SUCCESS;RSSI=-60;STD_DEV=1.5" gives
            // rssi -60 and stdDev 1.5, and absent tokens leave both 0.
            tokens.forEachIndexed { index, string ->
                when (index) {
                    1 -> rssi = string.substringAfter("RSSI=").toInt()
                    2 -> stdDev = string.substringAfter("STD_DEV=").toFloat()
                }
            }
        } else if (CalibrationStatus.CALIBRATION_FAILURE == status) {
            // Uses the last token, e.g. "CALIBRATION_FAILURE;NOT_FOUND" gives NOT_FOUND.
            errorReason = CalibrationErrorReason.valueOf(tokens.last())
        }
    }
}
