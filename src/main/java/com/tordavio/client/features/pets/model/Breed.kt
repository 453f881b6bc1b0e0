/*
 * Room entity holding a breed name and its species, keyed by id.
 */
package com.tordavio.client.features.pets.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Breed(
    @PrimaryKey var id: Int,
    var breed: String,
    var species: String
)
