/*
 * Holds a user's profile, with every field defaulted, plus two conversions from it. toOTPRequired
 * copies out just the one-time-code fields. toUser maps the identity fields and the jwt into User,
 * and first passes a non-empty refresh token to UserPrefs as a side effect.
 */
package com.tordavio.client.features.signin.model

import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.model.User

data class UserProfile(
    val created : String     = "",
    val email   : String     = "",
    val firstName: String    = "",
    val homePhone: String    = "",
    val id      : Int        = 0,
    val jwt     : String     = "",
    val lastLoggedIn: String = "",
    val lastName: String    = "",
    val marketingSub: Boolean = false,
    val mobilePhone: String = "",
    val newAccount : Boolean = false,
    val service    : String = "",
    val status     : String = "",
    val consentStatus: String = "",
    val refreshToken : String = "",
    val expiresAt : String = "",
    val otpRequired     : Boolean = false,
    val otpMethod       : String  = "",
    val availableMethods: OTPMethods? = null)

/**
 * Copies the three one-time-code fields unchanged, so availableMethods can stay null.
 */
fun UserProfile.toOTPRequired() : OTPRequired {
    return OTPRequired(
        otpRequired = this.otpRequired,
        otpMethod = this.otpMethod,
        availableMethods = this.availableMethods)
}

fun UserProfile.toUser() : User {
    // An empty refresh token skips the store, so setRefreshJwt never gets an empty string from
    // here.
    if (this.refreshToken.length > 0) {
        UserPrefs.setRefreshJwt(this.refreshToken)
    }
    // The numeric id becomes a string, so 42 becomes "42". Phones, dates, refreshToken, expiresAt
    // and the one-time-code fields are not carried into User.
    return User(
        id        = this.id.toString(),
        firstName = this.firstName,
        lastName  = this.lastName,
        status    = this.status,
        email     = this.email,
        consentStatus = this.consentStatus,
        jwt       = this.jwt)
}
