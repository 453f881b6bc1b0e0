/*
 * Carries a single flag telling whether a metrics request was queued.
 */
package com.tordavio.client.features.metrics.model

data class MetricsQueuedResponse(
    val queued: Boolean
)
