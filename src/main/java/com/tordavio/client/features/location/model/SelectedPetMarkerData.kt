/*
 * Identifies the pet behind a selected map marker; device and product may be null.
 */
package com.tordavio.client.features.location.model

data class SelectedPetMarkerData(val petId: Int, val deviceId: Int?, val productId: String?)
