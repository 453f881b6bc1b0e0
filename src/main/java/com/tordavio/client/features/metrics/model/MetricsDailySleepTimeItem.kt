/*
 * Holds hours slept for one daily metrics row; equality and hash both depend on id and sleepHours.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailySleepTimeItem(
        override var id: Int,
        val sleepHours: Float) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailySleepTimeItem) return false
        if(id != other.id) return false
        // Zero and negative zero count as different here, since compareTo orders -0.0f below 0.0f.
        if(sleepHours.compareTo(other.sleepHours) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + sleepHours.hashCode()

        return result
    }

}
