/*
 * Holds a fit-units count for one daily metrics row, compared and hashed by id and fitUnits
 * together.
 */
package com.tordavio.client.features.metrics.model

data class MetricsDailyFitUnitsItem(
    override var id: Int,
    val fitUnits: Int
) : MetricsDailyListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsDailyFitUnitsItem) return false
        if(id != other.id) return false
        if(fitUnits != other.fitUnits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Example: id 2 and fitUnits 5 hash to 31*2+5 = 67.
        result = 31 * result + fitUnits

        return result
    }

}
