package app.common2

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The default patterns quote Z as literal text, so it is written whatever zone the value is in.
 */
object DateTimeUtils {
    // epoch -> ZonedDateTime in the system zone
    fun fromEpochMillis(epochMillis: Long = System.currentTimeMillis()): ZonedDateTime =
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())

    // Epoch millis (default: now) as UTC "…Z"
    fun formatEpochMillis(epochMillis: Long = System.currentTimeMillis()): String =
        formatUtc(fromEpochMillis(epochMillis))

    // End of today (23:59:59) local time, converted to UTC
    fun endOfToday(): ZonedDateTime =
        ZonedDateTime.now()
            .withHour(23).withMinute(59).withSecond(59).withNano(0)
            .withZoneSameInstant(ZoneOffset.UTC)

    // End of day offset
    fun endOfDayOffset(daysOffset: Int): ZonedDateTime =
        endOfToday().plusDays(daysOffset.toLong())

    // End of today with the default pattern
    fun formatEndOfToday(): String = formatZonedDateTime(endOfToday())

    // Start of today (00:00:00) local time, converted to UTC
    fun startOfToday(): ZonedDateTime =
        ZonedDateTime.now()
            .withHour(0).withMinute(0).withSecond(0).withNano(0)
            .withZoneSameInstant(ZoneOffset.UTC)

    // Start of day offset
    fun startOfDayOffset(daysOffset: Int): ZonedDateTime =
        startOfToday().plusDays(daysOffset.toLong())

    // Start of day offset with the default pattern
    fun formatDayOffsetFromStart(daysOffset: Int): String =
        formatZonedDateTime(startOfToday().plusDays(daysOffset.toLong()))

    // ZonedDateTime -> pattern, in the value's own zone
    fun formatZonedDateTime(dateTime: ZonedDateTime, format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String =
        DateTimeFormatter.ofPattern(format).format(dateTime)

    // ZonedDateTime -> pattern, converted to UTC
    fun formatUtc(dateTime: ZonedDateTime, format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String =
        DateTimeFormatter
            .ofPattern(format)
            .withZone(ZoneOffset.UTC)
            .format(dateTime)

    fun formatLocalDateTime(dateTime: LocalDate, format: String): String =
        DateTimeFormatter.ofPattern(format).format(dateTime)

    /**
     * Seconds and date come from now; Calendar is lenient, so h = 25, m = 5 rolls over to "1:05
     * AM". Markers follow the default locale.
     */
    fun formatTimeOfDay(h: Int, m: Int, format: String = "h:mm a"): String {
        val cal = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m) }
        return SimpleDateFormat(format, Locale.getDefault()).format(cal.time)
    }

    /**
     * The text must match the quoted-Z pattern exactly; the result is moved to the system zone.
     */
    fun parseUtc(timestamp: String): ZonedDateTime =
        ZonedDateTime
            .from(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .withZone(ZoneOffset.UTC)
                .parse(timestamp))
            .withZoneSameInstant(ZoneId.systemDefault())

    fun parseLocal(timestamp: String, pattern: String?): LocalDate =
        LocalDate.parse(timestamp, DateTimeFormatter.ofPattern(pattern))

    /**
     * Reads the same "h:mm a" pattern formatTimeOfDay writes by default.
     */
    fun parse(timestamp: String): LocalTime =
        LocalTime.parse(timestamp, DateTimeFormatter.ofPattern("h:mm a"))
}
