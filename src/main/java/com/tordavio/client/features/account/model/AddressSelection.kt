/*
 * Pairs a generic list of options with an optional selected string, which may be null.
 */
package com.tordavio.client.features.account.model

data class AddressSelection<T>(
    val selection: String?,
    val list: List<T>,
)
