/*
 * Holds the total visits for one daily metrics row; equality needs matching id and total, and the
 * hash combines the same pair.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyVisitsItem(
        override var id: Int,
        val total: Int) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyVisitsItem) return false
        if(id != other.id) return false
        if(total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Example: id 3, total 8 gives 101.
        result = 31 * result + total

        return result
    }

}
