/*
 * Holds an email address and a token as one immutable request object.
 */
package com.tordavio.client.features.account.model

class EmailVerifyRequest(
	val email : String,
    val token : String,
)
