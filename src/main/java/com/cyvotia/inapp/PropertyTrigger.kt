/*
 * Base for conditions on event parameters: holds a filter type and property name; subclasses
 * decide matches from the parameter map.
 */
package com.cyvotia.inapp

abstract class PropertyTrigger(
    val filterType: PropertyFilterType,
    val propertyNameToTrigger : String
) {
        abstract fun matches(firedEventParametersMap: Map<String, String>): Boolean

    override fun toString(): String {
        return "PropertyTrigger (filterType=$filterType, propertyNameToTrigger='$propertyNameToTrigger')"
    }


}
