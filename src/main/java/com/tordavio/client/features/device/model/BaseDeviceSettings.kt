/*
 * Open base for per-device settings, tagged with a device type string that each subclass passes
 * in.
 */
package com.tordavio.client.features.device.model

open class BaseDeviceSettings(val deviceType: String)
