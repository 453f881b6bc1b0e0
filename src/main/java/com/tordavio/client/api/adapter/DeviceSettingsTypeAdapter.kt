/*
 * Turns a device settings JSON object into the settings subtype for its device type: it is read
 * once as BaseDeviceSettings to learn deviceType, then parsed again by the matching
 * GsonTypeConverters parser. Failures give null rather than an exception.
 */
package com.tordavio.client.api.adapter

import app.database.GsonTypeConverters
import com.tordavio.client.features.device.model.BaseDeviceSettings
import com.tordavio.client.features.device.model.DeviceType
import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

class DeviceSettingsTypeAdapter(
    private val gson: Gson
) : JsonDeserializer<BaseDeviceSettings?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseDeviceSettings? {
        // Parse the common fields first, then re-parse with the concrete type for the device
        val settings: BaseDeviceSettings? = try {
            val baseSettings = gson.fromJson(json, BaseDeviceSettings::class.java)
            // Device types with no dedicated parser keep the base-only parse, so only the base
            // class fields are filled.
            when (DeviceType.fromValue(baseSettings.deviceType)) {
                DeviceType.SHIELD -> GsonTypeConverters.parseShieldSettings(json.asJsonObject)
                DeviceType.COLLAR -> GsonTypeConverters.parseCollarSettings(json.asJsonObject)
                DeviceType.HEALTH_BOX -> GsonTypeConverters.parsePrinoTecSettings(json.asJsonObject)
                else -> baseSettings
            }
        } catch (exception: Exception) {
            // Malformed JSON, a non-object element or an error in a type parser all end up here.
            null
        }
        return settings

    }

}
