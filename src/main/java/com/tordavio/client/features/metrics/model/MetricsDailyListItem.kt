/*
 * Base row type for the daily metrics list: equality needs the exact same runtime class and id,
 * and the hash is the id alone.
 */
package com.tordavio.client.features.metrics.model

open class MetricsDailyListItem {
    open val id: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MetricsDailyListItem

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }
}
