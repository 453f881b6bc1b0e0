/*
 * List filter kinds; parse matches names ignoring case, so "includes" gives Includes, and null or
 * unknown gives null.
 */
package com.cyvotia.inapp

enum class ListFilterType : PropertyFilterType {
    Excludes, Includes;

    internal object ListFilterTypeParser {
        fun parse(listFilterType: String?) = values().find { it.name.equals(listFilterType, ignoreCase = true) }
    }
}
