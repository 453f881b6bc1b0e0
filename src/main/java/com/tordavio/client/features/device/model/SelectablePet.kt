/*
 * Wraps a pet with a changeable selection flag.
 */
package com.tordavio.client.features.device.model

import com.tordavio.client.model.Pet

/**
 * Because selected is a var in a data class, toggling it changes equality and hashCode.
 */
data class SelectablePet(
    val pet: Pet,
    var selected: Boolean
)
