/*
 * Holds the most recent duration as minutes and seconds for one daily row, compared and hashed on
 * id, min and sec.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyMostRecentDurationItem(
        override var id: Int,
        val min: Int,
        val sec: Int
) : MetricsDailyListItem(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyMostRecentDurationItem) return false
        if (id != other.id) return false
        if (min != other.min) return false
        if (sec != other.sec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + min
        // Example: id 1, min 2, sec 3 gives (31*1+2)*31+3 = 1026.
        result = 31 * result + sec

        return result
    }

}
