/*
 * Plain value holder for an address; all seven fields are required, non-null and compared for
 * equality.
 */
package com.tordavio.client.features.user.model

data class AddressRequest(val street1: String, val street2: String, val city: String,
                          val state: String, val zip: String, val country: String,
                          val addressType: String)
