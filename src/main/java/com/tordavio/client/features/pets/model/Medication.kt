/*
 * Room entity keyed by id; petId, name, details and prescribed are mutable, the other fields
 * fixed.
 */
package com.tordavio.client.features.pets.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Medication(
        @PrimaryKey
        val id: Int,
        val userId: Int,
        var petId: Int,
        var name: String,
        var details: String,
        var prescribed: String,
        val created: String
)
