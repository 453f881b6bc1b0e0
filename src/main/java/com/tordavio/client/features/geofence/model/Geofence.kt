/*
 * Room entity for one geofence, keyed by id. The list fields area and pets are stored through
 * GsonTypeConverters, and type, active, area and pets stay mutable after loading.
 */
package com.tordavio.client.features.geofence.model

import app.database.GsonTypeConverters
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
data class Geofence(
    @PrimaryKey
    val id: String,
    val userId: String,
    val name: String,
    var type: String,
    var active: Boolean,

    @TypeConverters(GsonTypeConverters::class)
    var area: List<GeoPoint>,

    @TypeConverters(GsonTypeConverters::class)
    var pets: List<GeofencePet>
)
