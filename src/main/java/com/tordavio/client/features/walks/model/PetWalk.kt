/*
 * A recorded walk, stored as a Room entity and also used as the walk payload in WalksService
 * responses. Its location points are persisted through GsonTypeConverters, and duration turns the
 * UTC start and end strings into readable text.
 */
package com.tordavio.client.features.walks.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.common2.DateTimeUtils
import app.database.GsonTypeConverters
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

@Entity
data class PetWalk(
    @PrimaryKey val id: Int,
    val userId: Int,
    val petId: Int,
    val petName: String?,
    val startTime: String,
    val endTime: String,
    val nickname: String,
    var locationName: String,
    var markedForDeletion: Boolean,
    @TypeConverters(GsonTypeConverters::class) val locations: List<PetWalkLocation>?,
){
    /**
     * Builds text such as "1h 5m 3s" and leaves out zero parts, so 3903 seconds gives 1h, 5m and
     * 3s, while equal times give an empty string.
     */
    val duration: String get() {
        val startTime = DateTimeUtils.parseUtc(startTime)
        val endTime = DateTimeUtils.parseUtc(endTime)

        val timeElapsed = ChronoUnit.SECONDS.between(startTime, endTime)
        val sb = StringBuilder()
        val hours = TimeUnit.SECONDS.toHours(timeElapsed)
        if (hours > 0) sb.append(String.format("%sh", hours))

        // Takes the minutes left after whole hours: 3903 s is 65 min, and 65 % 60 gives 5.
        val minutes = TimeUnit.SECONDS.toMinutes(timeElapsed) % TimeUnit.HOURS.toMinutes(1)
        if (minutes > 0) {
            if (sb.isNotEmpty()) sb.append(" ")
            sb.append(String.format("%sm", minutes))
        }

        // If end precedes start, every part is negative and fails its > 0 check, so the result is
        // empty.
        val seconds = timeElapsed % TimeUnit.MINUTES.toSeconds(1)
        if (seconds > 0) {
            if (sb.isNotEmpty()) sb.append(" ")
            sb.append(String.format("%ss", seconds))
        }

        return sb.toString()
    }

}
