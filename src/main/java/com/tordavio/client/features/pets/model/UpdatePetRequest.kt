package com.tordavio.client.features.pets.model

/**
 * Update pet request
 */
data class UpdatePetRequest(
    val name: String? = null,
    val breeds: List<Breed>? = null,
    val gender: String? = null,
    val weight: Float? = null,
    val weightUnits: String? = null,
    val height: Float? = null,
    val heightUnits: String? = null,
    val dateOfBirth: String? = null,
    val lifestyle: String? = null,
    val species: String? = null,
    val temperaments: List<Temperament>? = null,
    val outlierAlerts: String? = null,
    val rabiesNumber: String? = null,
    val rabiesExpiration: String? = null,
    val licenseNumber: String? = null,
    val licenseExpiration: String? = null,
    val shieldEnforcement: String? = null
)
