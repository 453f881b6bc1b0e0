/*
 * Turns epoch-millisecond timestamps into calendar values in the device's default time zone: time
 * elapsed since a moment, a moment some days back, and the year and day-of-year pair that
 * formatDate turns into a short label.
 */
package com.tordavio.client.features.home.model

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Measures from the timestamp up to now and returns the hours, minutes and seconds parts, so a
 * stamp 1h 5m 30s ago gives (1, 5, 30).
 */
fun getLapsedHHMM(timestamp: Long): Triple<Int, Int, Int> {
    val period = Duration.between(
        LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault()),
        LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
    )

    return Triple(period.toHoursPart(), period.toMinutesPart(), period.toSecondsPart())
}

fun getWalkLapsedHHMM(timestamp: Long): String {
    val period = Duration.between(
        LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault()),
        LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
    )

    // Pads each part to two digits, so that same 1h 5m 30s reads "01:05:30".
    return String.format("%02d:%02d:%02d", period.toHoursPart(), period.toMinutesPart(), period.toSecondsPart())
}

/**
 * Steps back by calendar days from the current zoned time, keeping the time of day.
 */
fun getPastDayMillis(minusDays: Long): Long =
    ZonedDateTime.now(ZoneId.systemDefault())
        .minusDays(minusDays)
        .toInstant()
        .toEpochMilli()

fun getYear(timestamp: Long): Int =
    Year.from(ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())).value

fun getDayOfYear(timestamp: Long): Int =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault()).dayOfYear

fun formatDate(year: Int, dayOfYear: Int): String {

    Year.of(year).atDay(dayOfYear).let {
        // Uses short US English month names in capitals, so year 2024 with day 32 gives "FEB 1"; a
        // day beyond the year's length makes atDay throw.
        return "${it.month.getDisplayName(TextStyle.SHORT, Locale.US).uppercase(Locale.ROOT)} ${it.dayOfMonth}"
    }
}
