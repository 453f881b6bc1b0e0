/*
 * Maps the ranking age filters to lowercase labels and back.
 */
package com.tordavio.client.features.metrics.model

enum class RankingAge (val label: String) {
    ALL("all"),
    ADULT("adult"),
    YOUNG("young");

    companion object {
        fun findAge(value: String): RankingAge? {
            // Case is ignored, so "Adult" gives ADULT; unmatched text gives null.
            return values().find { value.lowercase() == it.label }
        }

        fun getLabelCapitalized(age: RankingAge): String {
            val label = age.label.lowercase()
            return if (label.isNotEmpty()) {
                // Only the first letter is upper-cased, so "young" becomes "Young".
                label.substring(0, 1).uppercase() + label.substring(1)
            } else ""
        }
    }
}
