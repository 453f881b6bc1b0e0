/*
 * Base ranking item holding an id and an empty flag that subclasses set in init; its own equality
 * matches runtime class and id only.
 */
package com.tordavio.client.features.metrics.model

open class MetricsRankingListItem {
    open val id: Int = 0
    var empty: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MetricsRankingListItem

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
