/*
 * Room entity keyed by name alone, so each name is stored once.
 */
package com.tordavio.client.features.pets.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Lifestyle(
        @PrimaryKey
        val name: String
)
