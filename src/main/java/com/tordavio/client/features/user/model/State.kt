/*
 * Room entity for a state keyed by name; equality compares name and abbreviation, but toString
 * gives only the name.
 */
package com.tordavio.client.features.user.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class State constructor(@PrimaryKey val name: String, val abbreviation: String) {
    @Ignore
    override fun toString(): String {
        return name
    }
}
