/*
 * Body of the PATCH walk update: nickname, start and end times.
 */
package com.tordavio.client.features.walks.model

data class UpdateWalkRequest(
    val nickname: String,
    val startTime: String,
    val endTime: String,
)
