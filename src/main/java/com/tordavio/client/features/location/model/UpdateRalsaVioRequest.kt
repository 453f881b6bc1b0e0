/*
 * One location update for a pet and device, with source and posted kept as strings.
 */
package com.tordavio.client.features.location.model

data class UpdateRalsaVioRequest(
    val deviceId: Int,
    val petId: Int,
    val lat: Float,
    val lng: Float,
    val locationAccuracy: Int,
    val source: String,
    val posted: String
)
