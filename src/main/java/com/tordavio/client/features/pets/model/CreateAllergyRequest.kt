/*
 * Request body for creating an allergy for a given user's pet.
 */
package com.tordavio.client.features.pets.model

data class CreateAllergyRequest(
    val userId: Int,
    val petId: Int,
    val name: String,
    val details: String
)
