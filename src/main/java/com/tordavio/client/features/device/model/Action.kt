/*
 * Pairs each device action with a fixed command string, held in command.
 */
package com.tordavio.client.features.device.model

enum class Action(val command: String) {
    LIGHT_ON("lightOn"),
    LIGHT_OFF("lightOff"),
    START_WALK("startWalk"),
    STOP_WALK("stopWalk"),
    ENABLE_INVISIBLE_LEASH("enableInvisibleLeash"),
    DISABLE_INVISIBLE_LEASH("disableInvisibleLeash"),
    MANUAL_CORRECTION("manualCorrection"),
    FORCE_REFRESH("forceRefresh"),
    INVISIBLE_LEASH_CALIBRATION("invisibleLeashCalibration"),
    CHECK_FOR_ACTIONS("checkForActions"),
    /**
     * This is the only command string written with underscores rather than camelCase, so it cannot
     * be derived from the constant name by changing case.
     */
    QUERY_BLE_RESPONSE("query_ble_response"),
    COLLAR_SETTINGS("collarSettings"),
    ENABLE_TRAINING_MODE("enableTrainingMode"),
    DISABLE_TRAINING_MODE("disableTrainingMode")
}
