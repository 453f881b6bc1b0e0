/*
 * Carries an optional trigger event name, which defaults to null.
 */
package com.cyvotia.inapp.network.responses

data class TriggerEventResponse(
    val name: String? = null,
)
