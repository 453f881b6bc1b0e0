/*
 * Response model with one Boolean flag, queued.
 */
package com.tordavio.client.features.location.model

data class QueuedResponse(
    val queued: Boolean
)
