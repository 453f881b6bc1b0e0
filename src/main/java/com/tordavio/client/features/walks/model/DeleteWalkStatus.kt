/*
 * Payload of a walk deletion response, holding the server's deleted flag.
 */
package com.tordavio.client.features.walks.model

data class DeleteWalkStatus(
    val deleted: Boolean,
)
