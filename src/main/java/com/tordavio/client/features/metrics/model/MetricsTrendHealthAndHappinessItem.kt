/*
 * Trend item bundling a health-and-happiness score and its change with sleep, exercise and
 * companion-time scores, plus breeds, age, weight, species and petId.
 */
package com.tordavio.client.features.metrics.model

data class MetricsTrendHealthAndHappinessItem(
    override var id: Int,
    val currentInterval: Int,
    val healthHappinessScorePercent: Int,
    val healthHappinessChangePercent: Int,
    val breeds: String,
    val age: Double,
    val weight: Float,
    val weightUnit: String,
    val species: String,
    val sleepScore: Int,
    val exerciseScore: Int,
    val companionTimeScore: Int,
    val petId: String
) : MetricsTrendListItem()
