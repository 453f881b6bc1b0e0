/*
 * Wraps shadow state and timestamp; status is null when state or reported is absent.
 */
package com.tordavio.client.features.device.model

data class ThingShadowResponse(
    val state: ThingShadowState? = null,
    val timestamp: String? = null,
) {
    val status: ThingShadowReportedStatus?
        get() = state?.reported?.status
}
