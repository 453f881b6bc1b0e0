/*
 * Mutable profile form values, each defaulting to an empty string. An instance can therefore be
 * built with no arguments and filled in field by field.
 */
package com.tordavio.client.features.account.model

data class UserProfileInitialValues(
    var firstName: String = "",
    var lastName: String = "",
    var streetAddress: String = "",
    var unitAddress: String = "",
    var city: String = "",
    var stateName: String = "",
    var zip: String = "",
    var countryName: String = "",
    var mobilePhone: String = "",
    var homePhone: String = "",
)
