/*
 * Request body for createVisit, holding the pet, device, times and weight readings.
 */
package com.tordavio.client.features.visits.model

data class CreateVisitRequest(
    val petId: Int,
    val deviceId: Int,
    val startTime: String,
    val endTime: String,
    val petWeight: Double,
    val weightDifferential: Double
)
