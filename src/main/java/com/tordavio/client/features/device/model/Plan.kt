/*
 * Carries one plan's pricing, term and display fields as a read-only value with no behaviour of
 * its own.
 */
package com.tordavio.client.features.device.model

/**
 * Being a data class, two plans are equal only when all thirteen fields match.
 */
data class Plan(
    val amount: Int,
    val chargifyId: String,
    val currency: String,
    val description: String,
    val deviceType: String,
    val display: String,
    val freeDays: Int,
    val id: Int,
    val platform: String,
    val productFamily: String,
    val showPlan: Boolean,
    val term: String,
    val webPortal: String
)
