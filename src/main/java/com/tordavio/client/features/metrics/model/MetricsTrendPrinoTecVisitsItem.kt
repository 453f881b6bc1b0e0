/*
 * Turns visits into one chart point per day over the last currentInterval days.
 * getVisitsGroupedByDate buckets visits by their day offset from the interval start, and
 * getEntries walks each day before today, plotting that day's visit count or a small placeholder.
 */
package com.tordavio.client.features.metrics.model

import com.tordavio.client.features.visits.model.Visit
import com.github.mikephil.charting.data.Entry
import org.threeten.bp.temporal.ChronoUnit
import app.common2.DateTimeUtils

data class MetricsTrendPrinoTecVisitsItem(
    override var id: Int,
    val currentInterval: Int,
    val visits: List<Visit>
) : MetricsTrendListItem() {

    /**
     * Keys are whole days between the interval start and each visit's parsed UTC start, so a visit
     * two days in is stored under key 2.
     */
    private fun getVisitsGroupedByDate(): Map<Long, List<Visit>> {
        val startOfInterval = DateTimeUtils.startOfDayOffset(-currentInterval)
        val visitsGroupedByDate = mutableMapOf<Long, MutableList<Visit>>()
        for (visit in visits) {
            val intervalDay = ChronoUnit.DAYS.between(startOfInterval, DateTimeUtils.parseUtc(visit.startTime))
            val visitsForDay = visitsGroupedByDate.getOrPut(intervalDay) { mutableListOf() }
            visitsForDay.add(visit)
        }
        return visitsGroupedByDate
    }

    fun getEntries(): List<Entry> {
        val entries = mutableListOf<Entry>()
        val startOfInterval = DateTimeUtils.startOfDayOffset(-currentInterval)
        val startOfCurrentDay = DateTimeUtils.startOfToday()

        val visitsGroupedByDate = getVisitsGroupedByDate()

        // If the interval starts 7 days before today's start, days is 7 and x runs from 0 to 6, so
        // keys outside that range, such as today's visits, get no point.
        val days = ChronoUnit.DAYS.between(startOfInterval, startOfCurrentDay)
        for (day in 0 until days) {
            when {
                visitsGroupedByDate.containsKey(day) -> {
                    entries.add(Entry(day.toFloat(), visitsGroupedByDate[day]!!.size.toFloat()))
                }
                else -> {
                    // Small placeholder value for days without visits
                    entries.add(Entry(day.toFloat(), 0.1f))
                }
            }
        }

        return entries
    }
}
