/*
 * Holds a day's high and low temperature for one metrics row, compared and hashed on id, high and
 * low.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyTemperatureItem(
        override var id: Int,
        val high: Int,
        val low: Int) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyTemperatureItem) return false
        if(id != other.id) return false
        if(high != other.high) return false
        if(low != other.low) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + high
        // Example: id 4, high 70, low 50 gives (124+70)*31+50 = 6064.
        result = 31 * result + low

        return result
    }

}
