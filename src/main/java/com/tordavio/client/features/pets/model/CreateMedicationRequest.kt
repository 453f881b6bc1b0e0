/*
 * Request body for creating a medication, where details and prescribed are nullable.
 */
package com.tordavio.client.features.pets.model

data class CreateMedicationRequest(
    val userId: Int,
    val petId: Int,
    val name: String,
    val details: String?,
    val prescribed: String?
)
