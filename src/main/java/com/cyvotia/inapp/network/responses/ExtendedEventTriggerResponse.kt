/*
 * Holds a named trigger with its condition type and property triggers, all nullable.
 */
package com.cyvotia.inapp.network.responses

data class ExtendedEventTriggerResponse(
    val name: String?,
    val conditionType: String?,
    val propertyTriggers: List<PropertyTriggerResponse>?
)
