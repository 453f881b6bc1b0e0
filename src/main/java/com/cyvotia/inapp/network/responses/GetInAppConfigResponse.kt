/*
 * Holds in-app configuration; built in code it defaults to activated true and polling interval
 * zero.
 */
package com.cyvotia.inapp.network.responses

internal data class GetInAppConfigResponse(
    val activated: Boolean? = true,
    val pollingInterval: Long? = 0L,
    val touchpointPolicy: TouchpointPolicyResponse? = null,
    val authorizationType: AuthorizationTypeResponse? = null,
)
