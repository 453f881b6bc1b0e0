/*
 * Pairs a pet's numeric id with its display name as one immutable value.
 */
package com.tordavio.client.model

data class PetsFilterItem(
    val petId: Int,
    val petName: String
)
