/*
 * Holds four percentage scores, each paired with an integer weight, along with a total weight and
 * a total value.
 */
package com.tordavio.client.features.metrics.model

public data class HealthAndHappinessScore(
    val exercisePercent: Double,
    val sleepTimePercent: Double,
    val barkEventsPercent: Double,
    val companionHoursPercent: Double,
    val exerciseWeight: Int,
    val sleepTimeWeight: Int,
    val barkEventsWeight: Int,
    val companionHoursWeight: Int,
    val totalWeight: Int,
    val total: Double,
)
