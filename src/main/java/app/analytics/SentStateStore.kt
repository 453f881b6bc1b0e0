/*
 * Persists two pieces of send state through SharedPrefsHelper: a one-time flag that device
 * analytics were sent, and the epoch-millisecond time of the last location send, used to allow
 * location sends at most once per day.
 */
package app.analytics

import org.threeten.bp.Instant
import prefs.SharedPrefsHelper
import java.util.concurrent.TimeUnit

/**
 * Small app-scoped store for tracking sent device analytics and the last location send time
 */
object SentStateStore {

    private const val KEY_DEVICE_ANALYTICS_SENT = "KEY_DEVICE_ANALYTICS_SENT"
    private const val KEY_LAST_LOCATION_SENT = "KEY_LAST_LOCATION_SENT"

    fun isDeviceAnalyticsSent(): Boolean =
        SharedPrefsHelper.getBoolean(KEY_DEVICE_ANALYTICS_SENT, false)

    fun markDeviceAnalyticsSent() {
        SharedPrefsHelper.putBoolean(KEY_DEVICE_ANALYTICS_SENT, true)
    }


    fun isLocationSendDue(): Boolean {
        val timeSinceLastLocationUpdated = SharedPrefsHelper.getLong(KEY_LAST_LOCATION_SENT, 0L)
        // A missing key reads as 0, so the first check is always due; e.g. a send 25 hours ago
        // gives 90,000,000 ms, which exceeds the 86,400,000 ms of one day.
        return Instant.now().toEpochMilli() - timeSinceLastLocationUpdated > TimeUnit.DAYS.toMillis(1)
    }

    fun markLocationSent() {
        SharedPrefsHelper.putLong(
            KEY_LAST_LOCATION_SENT,
            Instant.now().toEpochMilli()
        )
    }
}
