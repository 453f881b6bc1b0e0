/*
 * Wraps one Boolean, deleted, as an immutable value with data-class equality.
 */
package com.tordavio.client.features.pets.model

data class DeleteResponse(
        val deleted: Boolean
)
