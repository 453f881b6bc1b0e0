/*
 * Sorts a timestamp into one of fifteen day buckets, running from today back through thirteen days
 * earlier, with DAY_OLDER for everything else, and formats how long ago it was. Each entry fixes
 * its year and day-of-year once, when the enum class is initialized, from getPastDayMillis, so the
 * buckets reflect the date at that moment. Entries without a given description take a label from
 * formatDate. getDayOfYearType picks the bucket, and getFormattedElapsedTime renders the age text
 * on the chosen entry.
 */
package com.tordavio.client.features.home.model

import android.content.Context
import com.tordavio.wagz.R

enum class DayOfYearType(
    val year: Int,
    val dayOfYear: Int,
    val description: String,
) {

    TODAY(getPastDayMillis(minusDays = 0), "TODAY"),
    YESTERDAY(getPastDayMillis(minusDays = 1), "YESTERDAY"),
    /**
     * Only TODAY, YESTERDAY and DAY_OLDER carry a fixed label, so this and the entries up to
     * DAY_LESS_13 get a date label such as "FEB 1".
     */
    DAY_LESS_2(getPastDayMillis(minusDays = 2)),
    DAY_LESS_3(getPastDayMillis(minusDays = 3)),
    DAY_LESS_4(getPastDayMillis(minusDays = 4)),
    DAY_LESS_5(getPastDayMillis(minusDays = 5)),
    DAY_LESS_6(getPastDayMillis(minusDays = 6)),
    DAY_LESS_7(getPastDayMillis(minusDays = 7)),
    DAY_LESS_8(getPastDayMillis(minusDays = 8)),
    DAY_LESS_9(getPastDayMillis(minusDays = 9)),
    DAY_LESS_10(getPastDayMillis(minusDays = 10)),
    DAY_LESS_11(getPastDayMillis(minusDays = 11)),
    DAY_LESS_12(getPastDayMillis(minusDays = 12)),
    DAY_LESS_13(getPastDayMillis(minusDays = 13)),
    /**
     * Its own date is never compared, so a stamp exactly 14 days back still reaches this entry
     * through the fallback.
     */
    DAY_OLDER(getPastDayMillis(minusDays = 14), "OLDER MESSAGES");

    /**
     * Derives the description from the date and is reached through the single-timestamp
     * constructor below.
     */
    constructor(year: Int, dayOfYear: Int) : this(year, dayOfYear, formatDate(year, dayOfYear))
    constructor(timestamp: Long, description: String) : this(
        getYear(timestamp),
        getDayOfYear(timestamp),
        description
    )

    constructor(timestamp: Long) : this(
        getYear(timestamp),
        getDayOfYear(timestamp)
    )

    /**
     * Only TODAY shows a relative age; every other entry shows the timestamp's own date through
     * formatDate, not the entry's stored description.
     */
    fun getFormattedElapsedTime(context: Context, timestamp: Long): String {
        return when (this) {
            TODAY -> {
                val hhmm = getLapsedHHMM(timestamp)
                // Picks the largest nonzero unit, so 2h 10m ago gives the hours text with 2, 0h 5m
                // ago gives minutes with 5, and anything under a minute falls through to seconds.
                if (hhmm.first > 0) {
                    context.resources
                        .getQuantityString(R.plurals.event_elapsed_hours, hhmm.first, hhmm.first)
                } else if (hhmm.second > 0) {
                    context.resources
                        .getQuantityString(
                            R.plurals.event_elapsed_minutes,
                            hhmm.second,
                            hhmm.second
                        )
                } else {
                    context.resources
                        .getQuantityString(
                            R.plurals.event_elapsed_seconds,
                            hhmm.third,
                            hhmm.third
                        )
                }
            }

            else -> {
                formatDate(getYear(timestamp), getDayOfYear(timestamp))
            }
        }
    }

    companion object {

        /**
         * Compares the timestamp's year and day-of-year with each entry in order, and the year
         * check keeps the same day number in another year from matching; a future date or one 14
         * or more days back falls through to DAY_OLDER.
         */
        fun getDayOfYearType(timestamp: Long): DayOfYearType {
            val year = getYear(timestamp)
            val dayOfYear = getDayOfYear(timestamp)

            return when {
                year == TODAY.year && dayOfYear == TODAY.dayOfYear -> TODAY
                year == YESTERDAY.year && dayOfYear == YESTERDAY.dayOfYear -> YESTERDAY
                year == DAY_LESS_2.year && dayOfYear == DAY_LESS_2.dayOfYear -> DAY_LESS_2
                year == DAY_LESS_3.year && dayOfYear == DAY_LESS_3.dayOfYear -> DAY_LESS_3
                year == DAY_LESS_4.year && dayOfYear == DAY_LESS_4.dayOfYear -> DAY_LESS_4
                year == DAY_LESS_5.year && dayOfYear == DAY_LESS_5.dayOfYear -> DAY_LESS_5
                year == DAY_LESS_6.year && dayOfYear == DAY_LESS_6.dayOfYear -> DAY_LESS_6
                year == DAY_LESS_7.year && dayOfYear == DAY_LESS_7.dayOfYear -> DAY_LESS_7
                year == DAY_LESS_8.year && dayOfYear == DAY_LESS_8.dayOfYear -> DAY_LESS_8
                year == DAY_LESS_9.year && dayOfYear == DAY_LESS_9.dayOfYear -> DAY_LESS_9
                year == DAY_LESS_10.year && dayOfYear == DAY_LESS_10.dayOfYear -> DAY_LESS_10
                year == DAY_LESS_11.year && dayOfYear == DAY_LESS_11.dayOfYear -> DAY_LESS_11
                year == DAY_LESS_12.year && dayOfYear == DAY_LESS_12.dayOfYear -> DAY_LESS_12
                year == DAY_LESS_13.year && dayOfYear == DAY_LESS_13.dayOfYear -> DAY_LESS_13
                else -> DAY_OLDER
            }
        }
    }
}
