/*
 * Sign-in input: email, password, and an optional one-time-code method and token.
 */
package com.tordavio.client.features.signin.model

data class Credentials(
    val email: String,
    val password: String,
    val otpMethod: String?,
    val otpToken: String?
)
