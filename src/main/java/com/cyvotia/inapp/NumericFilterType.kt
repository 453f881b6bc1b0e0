/*
 * Numeric comparison kinds; parse matches names ignoring case, so "greaterthan" gives GreaterThan,
 * and null or unknown text gives null.
 */
package com.cyvotia.inapp

enum class NumericFilterType : PropertyFilterType {
    GreaterThan, Equals, GreaterThanOrEquals, LowerThan, LowerThanOrEquals;

    internal object NumericFilterTypeParser {
        fun parse(numericFilterType: String?) = values().find { it.name.equals(numericFilterType, ignoreCase = true) }
    }
}
