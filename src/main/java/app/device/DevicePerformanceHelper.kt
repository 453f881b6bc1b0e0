/*
 * Normalizes raw device id strings, keeps an in-memory map from device id to update interval in
 * minutes, and sends device events to analytics. cacheUpdateIntervals fills the map and
 * getUpdateIntervalMillis reads it.
 */
package app.device

import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.PerformanceSettings
import kotlin.math.max

object DevicePerformanceHelper {
    private val updateIntervalsByDevice = HashMap<Int, Int>()

    /**
     * A "+" is checked before a "-": "ab+cd" gives "ab", "x-y-z" gives "z", "a-b+c" gives "a-b",
     * and null gives an empty string.
     */
    fun normalizeId(id: String?): String {
        if (id == null) return ""
        if (id.contains("+")) return id.split("\\+".toRegex()).getOrNull(0) ?: id
        if (id.contains("-")) return id.split("-".toRegex()).lastOrNull() ?: id
        return id
    }

    /**
     * A device that was never cached falls back to 5 minutes, which is 300000 ms.
     */
    fun getUpdateIntervalMillis(deviceId: Int): Int {
        // minutes → ms
        return (updateIntervalsByDevice[deviceId] ?: 5) * 60_000
    }

    fun maxUpdateInterval(settings: PerformanceSettings): Int {
        // For example, wifi 10 and cell 15 give 20.
        return max(settings.wifiUpdateInterval, settings.cellUpdateInterval) + 5
    }

    /** Caches each device's larger update interval with 5 added */
    fun cacheUpdateIntervals(settings: List<PerformanceSettings>) {
        if (settings.isEmpty()) return
        // A later entry with the same deviceId overwrites an earlier one.
        settings.forEach { updateIntervalsByDevice[it.deviceId] = maxUpdateInterval(it) }
    }

    fun trackDeviceEvent(event: String, deviceId: Int) {
        WagzAnalytics.instance.actionEvent(event, "deviceId" to deviceId.toString())
    }
}
