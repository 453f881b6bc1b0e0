/*
 * Request body for creating a pet. It carries breeds and temperaments as lists, and weight and
 * height as floats paired with their unit strings, plus rabies and license numbers and
 * expirations.
 */
package com.tordavio.client.features.pets.model

data class CreatePetRequest(
    val name: String,
    val breeds: List<Breed>,
    val gender: String,
    val weight: Float,
    val weightUnits: String,
    val height: Float,
    val heightUnits: String,
    val dateOfBirth: String,
    val lifestyle: String,
    val species: String,
    val temperaments: List<Temperament>,
    val rabiesNumber: String,
    val rabiesExpiration: String,
    val licenseNumber: String,
    val licenseExpiration: String
)
