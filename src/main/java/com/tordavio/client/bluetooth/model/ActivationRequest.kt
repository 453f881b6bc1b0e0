/*
 * Immutable holder for a user id, a JWT and a build type.
 */
package com.tordavio.client.bluetooth.model

data class ActivationRequest (
    val userId: String,
    val userJwt: String,
    val buildType: String
)
