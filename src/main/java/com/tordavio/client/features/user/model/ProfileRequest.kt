/*
 * Mutable value holder for a user's two names and two phone numbers, all non-null.
 */
package com.tordavio.client.features.user.model

data class ProfileRequest (
        var firstName: String,
        var lastName: String,
        var mobilePhone: String,
        var homePhone: String)
