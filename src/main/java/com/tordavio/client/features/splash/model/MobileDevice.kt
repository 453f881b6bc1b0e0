/*
 * Request and response body for registering one device under a user.
 */
package com.tordavio.client.features.splash.model

data class MobileDevice(
    val appVersion: String,
    val os: String,
    val osVersion: String,
    val token: String?,
    val type: String,
    val userId: Int
)
