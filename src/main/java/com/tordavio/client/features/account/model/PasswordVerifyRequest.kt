/*
 * Bundles an email, token and password in private fields that no caller can read back.
 */
package com.tordavio.client.features.account.model

class PasswordVerifyRequest(
	private val email: String,
	private val token: String,
    private val password: String,
)
