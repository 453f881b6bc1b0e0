/*
 * Carries the identifiers and text fields of an allergy update.
 */
package com.tordavio.client.features.pets.model

data class UpdateAllergyRequest(
    val id: Int,
    val userId: Int,
    val petId: Int,
    val name: String,
    val details: String
)
