/*
 * A Pet subtype that carries one pet's settings and on/off flags for a geofence, and overrides
 * copy to build a new instance from its fields.
 */
package com.tordavio.client.features.geofence.model

import com.tordavio.client.features.pets.model.GeofenceSettings
import com.tordavio.client.model.Pet

class GeofencePet: Pet() {
    var petGeofenceSettings: GeofenceSettings? = null
    var fenceActive: Boolean? = null
    var notifications: Boolean? = null
    var corrections: Boolean? = null

    /**
     * Creates a new GeofencePet and assigns it the inherited Pet properties one by one, plus the
     * two flags. Callers must set notifications and corrections first, because !! throws a
     * NullPointerException when either is null.
     */
    override fun copy(): GeofencePet {
        val pet = GeofencePet()

        pet.id = id
        pet.name = name
        pet.userId = userId
        pet.familyId = familyId
        pet.species = species
        pet.gender = gender
        pet.weight = weight
        pet.weightUnits = weightUnits
        pet.height = height
        pet.heightUnits = heightUnits
        pet.dateOfBirth = dateOfBirth
        pet.licenseNumber = licenseNumber
        pet.licenseExpiration = licenseExpiration
        pet.rabiesNumber = rabiesNumber
        pet.rabiesExpiration = rabiesExpiration
        pet.lifestyle = lifestyle
        pet.temperaments = temperaments
        pet.breeds = breeds
        pet.notifications = notifications!!
        pet.corrections = corrections!!

        return pet
    }
}
