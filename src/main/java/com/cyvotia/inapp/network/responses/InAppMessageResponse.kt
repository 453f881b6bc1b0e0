/*
 * One in-app message with id, trigger, presentation and report map; ignoreTouchpointPolicy
 * defaults to false.
 */
package com.cyvotia.inapp.network.responses

internal data class InAppMessageResponse(
    val id: String? = null,
    val trigger: EventTriggerResponse? = null,
    val report: Map<String, String> = mapOf(),
    val presentation: InappModelResponse? = null,
    val ignoreTouchpointPolicy: Boolean = false,
)
