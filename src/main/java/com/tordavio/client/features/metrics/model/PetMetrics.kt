/*
 * Room entity storing one metrics record per pet and start time; together, petId and startTime
 * form the composite primary key, so each pair must be unique in the table.
 */
package com.tordavio.client.features.metrics.model

import androidx.room.Entity

@Entity(primaryKeys = ["petId", "startTime"])
data class PetMetrics(val petId: Int, val deviceId: Int, val startTime: String, val fitUnits: Double, val steps: Int,
                      val exerciseMinutes: Int, val sleepMinutes: Int, val milesWalked: Double, val companionMinutes:
                      Int, val healthHappiness: Double, val temperature: Temperature, val healthHappinessScore: HealthAndHappinessScore)
