/*
 * Pairs a list of linked pet ids with a list of unlinked pet ids.
 */
package com.tordavio.client.features.device.model

data class PetsToDeviceAssignments(
    val linkedPets: List<Int>, val unlinkedPets: List<Int>
)
