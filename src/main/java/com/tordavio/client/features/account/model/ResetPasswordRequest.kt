/*
 * Data class wrapping one email, so equality compares by that email.
 */
package com.tordavio.client.features.account.model

data class ResetPasswordRequest(
	val email: String,
)
