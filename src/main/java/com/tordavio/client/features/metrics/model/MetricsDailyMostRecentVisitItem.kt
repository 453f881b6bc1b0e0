/*
 * Holds the most recent visit as time text plus an AM flag for one daily row; equality and hashing
 * cover id, time and isAM.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyMostRecentVisitItem(
        override var id: Int,
        val time: String,
        val isAM: Boolean) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyMostRecentVisitItem) return false
        if(id != other.id) return false
        if(time != other.time) return false
        if(isAM != other.isAM) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + time.hashCode()
        // The flag adds 1 for AM and 0 otherwise.
        result = 31 * result + if (isAM) 1 else 0

        return result
    }

}
