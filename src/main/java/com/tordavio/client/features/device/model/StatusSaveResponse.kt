/*
 * Carries a single saved flag as the result of a status save.
 */
package com.tordavio.client.features.device.model

data class StatusSaveResponse(
    val saved: Boolean
)
