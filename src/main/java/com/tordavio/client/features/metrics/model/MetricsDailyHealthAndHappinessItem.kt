/*
 * Holds a health-and-happiness score for one daily metrics row; two rows are equal only when both
 * id and score match, and the hash mixes the same two values.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyHealthAndHappinessItem(
        override var id: Int,
        val healthAndHappiness: Int) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyHealthAndHappinessItem) return false
        if(id != other.id) return false
        if(healthAndHappiness != other.healthAndHappiness) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + healthAndHappiness

        return result
    }

}
