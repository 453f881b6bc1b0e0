/*
 * Room entity for one allergy recorded against a pet, keyed by id, with userId defaulting to -1.
 */
package com.tordavio.client.features.pets.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Allergy(
    @PrimaryKey val id: Int,
    val userId: Int? = -1,
    var petId: Int,
    var name: String,
    var details: String,
    var created: String
)
