/*
 * Base for trend list rows: two items are equal only when their runtime classes match and their
 * ids are equal.
 */
package com.tordavio.client.features.metrics.model

open class MetricsTrendListItem() {
    open val id = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MetricsTrendListItem

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
