/*
 * Wraps a single refresh token string in a request object.
 */
package com.tordavio.client.features.account.model

class RefreshTokenRequest(
	val refresh: String,
)
