/*
 * Builds a NotificationSettingsDetailsArgs holding one required integer, deviceId, from either a
 * Bundle or a SavedStateHandle. Both factories read the same "deviceId" key and throw
 * IllegalArgumentException when it is absent, so no caller gets an instance without a device id.
 */
package com.tordavio.client.features.notifications.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationSettingsDetailsArgs(
    val deviceId: Int
) : NavArgs {
    override fun toString(): String = "NotificationSettingsDetailsFragmentArgs(deviceId=$deviceId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationSettingsDetailsArgs {
            // Sets the bundle's class loader to this class's own loader before any key is read.
            bundle.classLoader = NotificationSettingsDetailsArgs::class.java.classLoader
            val __deviceId : Int
            // Presence is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getInt("deviceId")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return NotificationSettingsDetailsArgs(__deviceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            NotificationSettingsDetailsArgs {
            val __deviceId : Int?
            if (savedStateHandle.contains("deviceId")) {
                __deviceId = savedStateHandle["deviceId"]
                // Unlike the Bundle path, a key stored with a null value is present but unusable,
                // so it fails with its own message.
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return NotificationSettingsDetailsArgs(__deviceId)
        }
    }
}
