/*
 * Holds optional starting values for a pet profile as mutable strings. Every field defaults to
 * null, so callers can pass any subset by name.
 */
package com.tordavio.client.features.petprofile.model

/**
 * Weight and height keep their units in separate fields, and dates are plain strings.
 */
data class PetInitialValues(
  var species: String? = null,
  var name: String? = null,
  var breed: String? = null,
  var gender: String? = null,
  var weight: String? = null,
  var weightUnits: String? = null,
  var height: String? = null,
  var heightUnits: String? = null,
  var dateOfBirth: String? = null,
  var temperaments: String? = null,
  var licenseNumber: String? = null,
  var licenseExpiration: String? = null,
  var rabiesNumber: String? = null,
  var rabiesExpiration: String? = null,
  var lifeStyle: String? = null
)
