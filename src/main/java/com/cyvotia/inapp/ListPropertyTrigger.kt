/*
 * Matches an event's parameters against a list of strings: Includes holds when the named parameter
 * equals any listed value, Excludes when it equals none. The property name is compared ignoring
 * case, values exactly, and a missing parameter fails both. The factory returns null when the
 * response, filter type, name or values are missing.
 */
package com.cyvotia.inapp

import com.cyvotia.inapp.network.responses.PropertyTriggerResponse

class ListPropertyTrigger(
    filterType: ListFilterType,
    propertyName : String,
    private val values: List<String>
) : PropertyTrigger(filterType, propertyName) {
    override fun matches(firedEventParametersMap: Map<String, String>): Boolean {
        if (filterType == ListFilterType.Includes) {
            // The first case-insensitive key decides; e.g. values ["a","b"], name "color", params
            // {"Color":"a"}: Includes gives true, Excludes false. Any other filter type falls to
            // false.
            for ((key, _) in firedEventParametersMap) {
                if (key.equals(propertyNameToTrigger, true)) {
                    return values.any { it == firedEventParametersMap[key] }
                }
            }
        }else if (filterType == ListFilterType.Excludes) {
            for ((key, _) in firedEventParametersMap) {
                if (key.equals(propertyNameToTrigger, true)) {
                    return values.none { it == firedEventParametersMap[key] }
                }
            }
        }
        return false
    }

    object ListPropertyTriggerFactory {
        fun create(propertyTriggerResponse: PropertyTriggerResponse?): ListPropertyTrigger? {
            if (propertyTriggerResponse == null) return null
            val filterType = ListFilterType.ListFilterTypeParser.parse(propertyTriggerResponse.filterType) ?: return null
            val propertyName = propertyTriggerResponse.propertyName ?: return null
            val value = propertyTriggerResponse.values?.filterNotNull() ?: return null
            // With every value blank the list is empty: Includes never matches, Excludes matches
            // whenever the property is present.
            val filteredValues = value.filterNot { it.isBlank() }
            return ListPropertyTrigger(filterType, propertyName, filteredValues)
        }
    }


}
