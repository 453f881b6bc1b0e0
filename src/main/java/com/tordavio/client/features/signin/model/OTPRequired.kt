/*
 * Says whether a one-time code is needed, by which method, and which are offered.
 */
package com.tordavio.client.features.signin.model

data class OTPRequired(
    val otpRequired     : Boolean = false,
    val otpMethod       : String  = "",
    val availableMethods: OTPMethods? = null)
