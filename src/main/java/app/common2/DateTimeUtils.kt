package app.common2

import dd.d_2
import dd.e_2
import dd.g
import dd.l_2
import dd.m_2
import dd.o_2
import fd.b_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The default patterns quote Z as literal text, so it is written whatever zone the value is in.
 */
object DateTimeUtils {
    // epoch -> ZonedDateTime in the system zone
    fun fromEpochMillis(epochMillis: Long = System.currentTimeMillis()): o_2 =
        o_2.O(d_2.t(epochMillis), l_2.s())

    // Epoch millis (default: now) as UTC "…Z"
    fun formatEpochMillis(epochMillis: Long = System.currentTimeMillis()): String =
        formatUtc(fromEpochMillis(epochMillis))

    // End of today (23:59:59) local time, converted to UTC
    fun endOfToday(): o_2 =
        o_2.K()
            .f0(23).g0(59).i0(59).h0(0)
            .z(m_2.l)

    // End of day offset
    fun endOfDayOffset(daysOffset: Int): o_2 =
        endOfToday().S(daysOffset.toLong())

    // End of today with the default pattern
    fun formatEndOfToday(): String = formatZonedDateTime(endOfToday())

    // Start of today (00:00:00) local time, converted to UTC
    fun startOfToday(): o_2 =
        o_2.K()
            .f0(0).g0(0).i0(0).h0(0)
            .z(m_2.l)

    // Start of day offset
    fun startOfDayOffset(daysOffset: Int): o_2 =
        startOfToday().S(daysOffset.toLong())

    // Start of day offset with the default pattern
    fun formatDayOffsetFromStart(daysOffset: Int): String =
        formatZonedDateTime(startOfToday().S(daysOffset.toLong()))

    // ZonedDateTime -> pattern, in the value's own zone
    fun formatZonedDateTime(dateTime: o_2, format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String =
        b_2.h(format).b(dateTime)

    // ZonedDateTime -> pattern, converted to UTC
    fun formatUtc(dateTime: o_2, format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String =
        b_2
            .h(format)
            .p(m_2.l)
            .b(dateTime)

    fun formatLocalDateTime(dateTime: e_2, format: String): String =
        b_2.h(format).b(dateTime)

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
    fun parseUtc(timestamp: String): o_2 =
        o_2
            .B(b_2.h("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .p(m_2.l)
                .i(timestamp))
            .z(l_2.s())

    fun parseLocal(timestamp: String, pattern: String?): e_2 =
        e_2.X(timestamp, b_2.h(pattern))

    /**
     * Reads the same "h:mm a" pattern formatTimeOfDay writes by default.
     */
    fun parse(timestamp: String): g =
        g.C(timestamp, b_2.h("h:mm a"))
}
