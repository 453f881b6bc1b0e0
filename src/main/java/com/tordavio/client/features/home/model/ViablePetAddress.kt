/*
 * Holds an address string, whether its location is current, and an optional last-updated string
 * that defaults to null.
 */
package com.tordavio.client.features.home.model

data class ViablePetAddress(
    val petAddress: String,
    val isLocationCurrent: Boolean,
    val locationLastUpdated: String? = null,
)
