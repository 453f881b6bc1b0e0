/*
 * Describes one requested device action and turns it into a Bluetooth request carrying the action,
 * start time, current user id and params.
 */
package com.tordavio.client.features.device.model

import app.common2.DateTimeUtils
import com.tordavio.client.bluetooth.model.BluetoothActionRequest
import com.tordavio.client.features.user.model.UserPrefs

/**
 * Only action is in the primary constructor, so equals, hashCode and copy ignore the other
 * properties, and copy resets them and takes a new startTime.
 */
data class ActionRequest(val action: String) {
    var deviceId: Int = 0
    var petId: Int = 0
    val startTime: String = DateTimeUtils.formatEpochMillis()
    var endTime: String? = null
    var params: String? = null
    /**
     * deviceId, petId and endTime are not passed on, and the user id is read from UserPrefs at
     * call time.
     */
    fun toBluetoothActionRequest(): BluetoothActionRequest {
        return BluetoothActionRequest(action, startTime, UserPrefs.getUserIdAsInt(), params)
    }
}
