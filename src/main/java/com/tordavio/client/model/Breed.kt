/*
 * Describes one breed: name, species, numeric activeness and origin, male and female size figures
 * and its breed groups; Pet keeps a list of these and joins their names.
 */
package com.tordavio.client.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.TypeConverters
import app.database.GsonTypeConverters
import java.io.Serializable

/**
 * Only breedGroups has no default, so every constructor call must pass it.
 */
@Keep
@StabilityInferred(parameters = 0)
data class Breed(
    val activeness: Int = 0,
    val averageFemaleHeight: Float = 0f,
    val averageFemaleWeight: Float = 0f,
    val averageMaleHeight: Float = 0f,
    val averageMaleWeight: Float = 0f,
    val breed: String = "",
    val id: Int = 0,
    val origin: Int = 0,
    val species: String = "",
    val weighFemaleHeigh: Float = 0f,
    val weightFemaleLow: Float = 0f,
    val weightMaleHigh: Float = 0f,
    val weightMaleLow: Float = 0f,
    @TypeConverters(GsonTypeConverters::class)
    var breedGroups: List<BreedGroup>
) : Serializable
