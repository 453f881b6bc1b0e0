/*
 * Two ways of combining conditions, plus a parser for their names.
 */
package com.cyvotia.inapp

enum class ConditionType {
    AND,
    OR;

    internal object ConditionTypeParser {
        /**
         * Matching is exact and case-sensitive: "and", any other text, or null gives null.
         */
        fun parse(conditionType: String?) = when (conditionType) {
        "AND" -> AND
        "OR" -> OR
        else -> null
    }
    }
}
