package com.tordavio.client.features.pets.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table : temperament
 */

@Entity
data class Temperament(
    @PrimaryKey
    var id: Int,
    var temperament: String
)
