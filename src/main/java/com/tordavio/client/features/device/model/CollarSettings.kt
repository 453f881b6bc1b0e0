/*
 * Holds collar settings and turns each correction duration into a zero-based step index. Each
 * progress getter matches its duration against a fixed list of values and returns that value's
 * position. A duration outside the list falls back to the property's backing field, which starts
 * at 0 and can be changed through the setter.
 */
package com.tordavio.client.features.device.model

/**
 * The base device type is fixed to the collar value, so callers cannot supply a different one.
 */
data class CollarSettings(
    var correctionType: List<String> = emptyList(),
    val temperatureNotification: String,
    val collarChargedNotification: String,
    val manualCorrectionsDuration: Float,
    val geofenceCorrectionsDuration: Int,
    val invisibleLeashCorrectionsDuration: Int,
    val shieldCorrectionsDuration: Int,
) : BaseDeviceSettings(DeviceType.COLLAR.value) {

    var manualCorrectionsDurationProgress = 0
        get() {
            // Matching uses exact float equality, so 0.5f gives 1 and 3f gives 3, while 2f matches
            // no branch.
            when (manualCorrectionsDuration) {
                0.25f -> {
                    return 0
                }
                0.5f -> {
                    return 1
                }
                1f -> {
                    return 2
                }
                3f -> {
                    return 3
                }
            }
            // The setter's value is returned only when the duration matches none of the listed
            // values.
            return field
        }

    var geofenceCorrectionsDurationProgress = 0
        get() {
            // Maps 1, 10 and 30 to steps 0, 1 and 2, so a duration of 30 yields 2.
            when (geofenceCorrectionsDuration) {
                1 -> {
                    return 0
                }
                10 -> {
                    return 1
                }
                30 -> {
                    return 2
                }
            }
            return field
        }

    var invisibleLeashCorrectionsDurationProgress = 0
        get() {
            when (invisibleLeashCorrectionsDuration) {
                1 -> {
                    return 0
                }
                10 -> {
                    return 1
                }
                30 -> {
                    return 2
                }
            }
            return field
        }

    var shieldCorrectionsDurationProgress = 0
        get() {
            // Shield uses 5 rather than 10 for its middle step, so a shield duration of 10 falls
            // back to the stored field.
            when (shieldCorrectionsDuration) {
                1 -> {
                    return 0
                }
                5 -> {
                    return 1
                }
                30 -> {
                    return 2
                }
            }
            return field
        }

}
