/*
 * Holds a step count for one daily metrics row; rows are equal only when id and steps both match.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyStepsItem(
        override var id: Int,
        val steps: Int) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyStepsItem) return false
        if(id != other.id) return false
        if(steps != other.steps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Example: id 1, steps 100 gives 131.
        result = 31 * result + steps

        return result
    }

}
