/*
 * Holds one excretion value for a daily metrics row; equals and hashCode both use id and
 * excretion, so matching rows always hash alike.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyExcretionItem(
        override var id: Int,
        val excretion: Float) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyExcretionItem) return false
        if(id != other.id) return false
        // compareTo keeps NaN equal to NaN, matching Float.hashCode.
        if(excretion.compareTo(other.excretion) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + excretion.hashCode()

        return result
    }

}
