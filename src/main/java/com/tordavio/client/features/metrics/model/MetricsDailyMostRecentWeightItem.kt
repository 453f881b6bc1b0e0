/*
 * Holds the most recent weight for one daily metrics row, compared and hashed by id and weight.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyMostRecentWeightItem(
        override var id: Int,
        val weight: Float) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyMostRecentWeightItem) return false
        if(id != other.id) return false
        // compareTo is used so NaN weights still match each other, in line with Float.hashCode.
        if(weight.compareTo(other.weight) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + weight.hashCode()

        return result
    }

}
