/*
 * Flags for which one-time-code methods are offered; both default to false.
 */
package com.tordavio.client.features.signin.model

data class OTPMethods(
    val emailAvailable        : Boolean = false,
    val authenticatorAvailable: Boolean = false)
