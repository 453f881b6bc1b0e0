/*
 * Visit is both a Room entity keyed by id and the payload the visit endpoints return. getDuration
 * formats the span between its UTC start and end strings for display.
 */
package com.tordavio.client.features.visits.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import app.common2.DateTimeUtils

@Entity
data class Visit(
    @PrimaryKey
    val id: Int,
    val petId: Int,
    val deviceId: Int,
    val startTime: String,
    val endTime: String,
    val petWeight: Double,
    val weightDifferential: Double,
    val secondsSincePreviousVisit: Int,
    val visitDurationSeconds: Int
) {

    /**
     * Formats end minus start as h:mm:ss or m:ss, e.g. 3907 s gives "1:05:07" and 125 s gives
     * "2:05".
     */
    fun getDuration(): String {
        val start = DateTimeUtils.parseUtc(startTime)
        val end = DateTimeUtils.parseUtc(endTime)
        val duration = ChronoUnit.SECONDS.between(start, end)

        // End before start gives a negative span, shown as a placeholder instead of negative
        // digits.
        if(duration < 0) {
            return "--"
        }

        val timeString = StringBuilder()

        val hours = TimeUnit.SECONDS.toHours(duration)
        if (hours > 0) {
            timeString.append(String.format("%s:", hours))
        }

        // Convert total duration to minutes and
        // subtract the elapsed hours minutes
        val minute = ((TimeUnit.SECONDS.toMinutes(duration)) %
                (TimeUnit.HOURS.toMinutes(1)))

        // Minutes are zero-padded only after an hours field, so short visits start without a
        // leading zero.
        timeString.append(String.format(if (hours > 0) "%02d:" else "%d:", minute))

        // Remainder after whole minutes, e.g. 3907 % 60 = 7, always padded to two digits.
        var second = duration % (TimeUnit.MINUTES.toSeconds(1))

        timeString.append(String.format("%02d", second))

        return timeString.toString()
    }


}
