/*
 * Holds nullable collar-setting values for an update request, plus functions that turn a selected
 * option index into the numeric duration or interval for a setting. Each mapping function returns
 * zero for any index outside its table, so a caller only gets a nonzero value by passing an index
 * the table covers. The nested types build a list of name and value pairs for performance
 * settings, with the enum supplying the setting name strings and the interval mappings.
 */
package com.tordavio.client.features.pets.model

/**
 * Request for updating collar settings
 */
class UpdatePetCollarSettingsRequest {
    var shieldCorrectionsDuration: Int? = null
    var correctionType: List<String>? = null
    var geofenceCorrectionsDuration: Int? = null
    var invisibleLeashCorrectionsDuration: Int? = null
    var manualCorrectionsDuration: Float? = null
    var collarChargedNotification: String? = null
    var temperatureNotification: String? = null

    /**
     * For example, index 1 returns 5, while a negative or too-large index such as 3 returns 0.
     */
    fun getShieldCorrectionsDuration(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 5
            2 -> 30
            else -> 0
        }
    }

    fun getGeofenceCorrectionsDuration(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 10
            2 -> 30
            else -> 0
        }
    }

    fun getInvisibleLeashCorrectionsDuration(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 10
            2 -> 30
            else -> 0
        }
    }

    /**
     * Unlike the integer mappers, this one returns a Float with four options, so index 0 gives
     * 0.25f, index 3 gives 3f and any other index gives 0f.
     */
    fun getManualCorrectionsDuration(position: Int): Float {
        return when (position) {
            0 -> 0.25f
            1 -> 0.5f
            2 -> 1f
            3 -> 3f
            else -> 0f
        }
    }

    data class UpdatePerformanceSetting(
        val settingName: String,
        val settingValue: String
    )

    class UpdatePerformanceSettingsRequest(
        val settings: List<UpdatePerformanceSetting>
    )

    enum class PerformanceSetting(val value: String) {
        WIFI_UPDATE_INTERVAL("wifiUpdateInterval"),
        CELL_UPDATE_INTERVAL("cellUpdateInterval"),
        MODEM_SHUTDOWN_ON_WIFI("modemShutdownOnWifi");

        companion object {
            // Maps a selected option index to the cellular update interval value
            fun getCellUpdateValue(position: Int): Int {
                // Index 2 gives 29 and index 4 gives 119; any index outside 0 to 4 gives 0.
                return when (position) {
                    0 -> 4
                    1 -> 14
                    2 -> 29
                    3 -> 59
                    4 -> 119
                    else -> 0
                }
            }

            // Maps a selected option index to the Wi-Fi update interval value
            fun getWifiUpdateValue(position: Int): Int {
                return when (position) {
                    0 -> 1
                    1 -> 5
                    2 -> 15
                    3 -> 30
                    4 -> 60
                    else -> 0
                }
            }
        }
    }
}
