/*
 * A mutable device payload for sendDeviceAnalytics: callers set the vars, while deviceType, os and
 * platform are fixed.
 */
package com.tordavio.client.features.analytics.model

class DeviceAnalytics {
    var userId: Int = 0
    var params: String? = null
    val deviceType = "phone"
    var manufacturer: String? = null
    var model: String? = null
    val os = "android"
    var osVersion: String? = null
    var screenHeight: Int = 0
    var screenWidth: Int = 0
    val platform = "wagz2"
}
