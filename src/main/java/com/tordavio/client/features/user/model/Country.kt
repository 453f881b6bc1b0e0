/*
 * Room entity for a country keyed by its unique name; toString returns only the name, never the
 * abbreviation.
 */
package com.tordavio.client.features.user.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class Country constructor(@PrimaryKey val name: String, val abbreviation: String) {
    @Ignore
    override fun toString(): String {
        return name
    }
}
