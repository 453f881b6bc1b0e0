/*
 * Pairs a timestamp string with offline and idle flags, both false unless set.
 */
package com.tordavio.client.features.home.model

data class PetTimestamp(
    val timestamp: String,
    val isOfflineMode: Boolean = false,
    val isIdleMode: Boolean = false
)
