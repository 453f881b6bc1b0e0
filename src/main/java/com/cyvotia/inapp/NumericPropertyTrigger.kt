/*
 * Compares an event parameter, parsed as a Double, with a fixed expected number using the filter
 * type's comparison. The factory yields null when the response, a recognised filter type, the
 * property name or the value is missing.
 */
package com.cyvotia.inapp

import com.cyvotia.inapp.network.responses.PropertyTriggerResponse

class NumericPropertyTrigger(
    filterType: NumericFilterType,
    propertyName: String,
    private val expectedValue: Double
) : PropertyTrigger(filterType, propertyName) {
    override fun matches(firedEventParametersMap: Map<String, String>): Boolean {
        // Unlike the list trigger, the key lookup is case-sensitive. A missing parameter or text
        // like "12abc" that does not parse gives false; "12.5" with GreaterThan 10 gives true.
        val propertyValue = firedEventParametersMap[propertyNameToTrigger] ?: return false
        val parsedNumber = propertyValue.toDoubleOrNull() ?: return false
        return when(filterType) {
            NumericFilterType.GreaterThan -> parsedNumber > expectedValue
            NumericFilterType.LowerThan -> parsedNumber < expectedValue
            NumericFilterType.GreaterThanOrEquals -> parsedNumber >= expectedValue
            NumericFilterType.LowerThanOrEquals -> parsedNumber <= expectedValue
            // Exact Double equality: "10" and "10.0" both equal an expected 10.0.
            NumericFilterType.Equals -> parsedNumber == expectedValue
            else -> false
        }
    }

    object NumericPropertyTriggerFactory {
        fun create(propertyTriggerResponse: PropertyTriggerResponse?): NumericPropertyTrigger? {
            if (propertyTriggerResponse == null) return null
            val filterType = NumericFilterType.NumericFilterTypeParser.parse(propertyTriggerResponse.filterType) ?: return null
            val propertyName = propertyTriggerResponse.propertyName ?: return null
            val value = propertyTriggerResponse.value ?: return null
            return NumericPropertyTrigger(filterType, propertyName, value)
        }
    }

}
