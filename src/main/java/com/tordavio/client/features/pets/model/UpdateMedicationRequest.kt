package com.tordavio.client.features.pets.model

/**
 * Request model for updating a medication
 */
data class UpdateMedicationRequest(
    val id: Int,
    val userId: Int,
    val petId: Int,
    val name: String,
    val details: String?,
    val prescribed: String?
)
