/*
 * A property filter whose five nullable fields have no defaults, so all must be passed.
 */
package com.cyvotia.inapp.network.responses

data class PropertyTriggerResponse(
    val filterType: String?,
    val propertyType: String?,
    val propertyName: String?,
    val values: List<String>?,
    val value: Double?
)
