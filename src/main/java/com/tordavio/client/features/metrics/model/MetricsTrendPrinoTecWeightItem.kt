/*
 * Turns a pet's visits into weight-trend chart data, recomputed on every read. Each visit becomes
 * a point whose x is its day index plus time of day as a fraction and whose y is the weight. It
 * also gives one blank point per day and a rounded y-axis ceiling.
 */
package com.tordavio.client.features.metrics.model

import com.tordavio.client.features.visits.model.Visit
import com.github.mikephil.charting.data.Entry
import app.common2.DateTimeUtils
import kotlin.math.ceil
import kotlin.math.max
import org.threeten.bp.temporal.ChronoUnit
import ui.toMinutes

data class MetricsTrendPrinoTecWeightItem(override var id: Int, val currentInterval: Int, val visits: List<Visit>) : MetricsTrendListItem() {
    private val visitsGroupedByDate: Map<Long, List<Visit>>
        get() {
            val startDate = DateTimeUtils.startOfDayOffset(-currentInterval)

            // Keys are whole days from that start to each visit's UTC start; negative keys are
            // never read by the day loop in entries.
            return visits.toList()
                .groupBy { ChronoUnit.DAYS.between(startDate, DateTimeUtils.parseUtc(it.startTime)) }
        }

    val entries: List<Entry>
        get() {
            val entries = mutableListOf<Entry>()
            val startDate = DateTimeUtils.startOfDayOffset(-currentInterval - 1)
            val endDate = DateTimeUtils.endOfDayOffset(-1)
            val groupedByDate = visitsGroupedByDate
            val numDays = ChronoUnit.DAYS.between(startDate, endDate)

            for (day in 0 until numDays) {
                if (groupedByDate.containsKey(day)) {
                    // There is at least one visit on this day.
                    val visits = groupedByDate[day]!!

                    for (visit in visits) {
                        // XAxis value is the beginning of the day + time of visit as percentage of the day.
                        val xAxis = day + ((DateTimeUtils.parseUtc(visit.startTime).toMinutes() / 1440f))
                        entries.add(Entry(xAxis, visit.petWeight.toFloat()))
                    }
                }
            }

            return entries
        }

    val maximumYAxisValue: Double
        get() {
            if (visits.isEmpty()) return 5.0

            // Example: weights 3.2 and 7.6 round up to 4 and 8; 8*2=16 beats 4+2=6; 16 rounds up
            // to the next multiple of five, 20.
            val maxWeight = visits.map { ceil(it.petWeight) }
            val ubValue = maxWeight.max() * 2
            val value = max(ubValue, maxWeight.min() + 2)

            return ceil(value / 5.0) * 5.0
        }

    /**
     * One y=0 point per day, over the same day range that entries uses.
     */
    val rangeEntries: List<Entry>
        get() {
            val entries = mutableListOf<Entry>()
            val startDate = DateTimeUtils.startOfDayOffset(-currentInterval - 1)
            val endDate = DateTimeUtils.endOfDayOffset(-1)
            val numDays = ChronoUnit.DAYS.between(startDate, endDate)

            for (day in 0 until numDays) {
                // Add a blank entry for each day.
                entries.add(Entry(day.toFloat(), 0f))
            }

            return entries
        }
}
