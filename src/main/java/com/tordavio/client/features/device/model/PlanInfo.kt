/*
 * Pairs a device's subscription record with its full nested plan, so callers can read plan details
 * without a separate lookup.
 */
package com.tordavio.client.features.device.model

/**
 * Only featureFlags may be null; planId and currentPlanId are separate integers alongside the
 * nested plan.
 */
data class PlanInfo(
    val chargifySubscriptionId: Int,
    val created: String,
    val currentPlanId: Int,
    val deviceId: String,
    val deviceType: String,
    val deviceTypeDisplay: String,
    val featureFlags: FeatureFlags?,
    val freeDevice: Int,
    val plan: Plan,
    val planId: Int,
    val platform: String,
    val productId: String,
    val status: String,
    val userId: String
)
