/*
 * Wraps the list of in-app messages, which is nullable and empty by default.
 */
package com.cyvotia.inapp.network.responses

internal data class GetInAppMessagesResponse(
    val messages: List<InAppMessageResponse>? = listOf()
)
