/*
 * Maps a server event-trigger response into a named condition with typed property triggers. It
 * returns null when any part is missing or can't be mapped.
 */
package com.cyvotia.inapp

import com.cyvotia.inapp.network.responses.ExtendedEventTriggerResponse

internal class InappCondition(
    name: String,
    val conditionType: ConditionType,
    val propertyTriggers: List<PropertyTrigger>,
) : NamedItem(name) {
    object ResponseMapper {
        fun fromResponse(response: ExtendedEventTriggerResponse?): InappCondition? {
            response ?: return null
            val mappedName = response.name ?: return null
            val mappedConditionType = ConditionType.ConditionTypeParser.parse(response.conditionType) ?: return null
            return response.propertyTriggers?.mapNotNull {
                // A return inside the inline mapNotNull lambda exits fromResponse itself, so one
                // null trigger or missing property type makes the whole result null.
                if (it == null) return null

                val propertyType = it.propertyType ?: return null
                when {
                    propertyType.equals("Number", ignoreCase = true) ->
                        NumericPropertyTrigger.NumericPropertyTriggerFactory.create(it)
                    propertyType.equals("String", ignoreCase = true) ->
                        ListPropertyTrigger.ListPropertyTriggerFactory.create(it)
                    else -> null
                }
            }?.toList()?.takeIf { it.size == response.propertyTriggers.size }?.let {
                InappCondition(
                    mappedName,
                    mappedConditionType,
                    it,
                )
            }
        }
    }

    override fun toString(): String {
        return "name: $name conditionType = ${conditionType.name}${propertyTriggers.toString()}"
    }
}
