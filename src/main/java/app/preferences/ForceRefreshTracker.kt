/*
 * Keeps three timestamp maps in SharedPrefsHelper, each stored as JSON under its own key: force
 * refresh requests and location updates keyed by pet id, and status updates keyed by device id.
 * Each record call reloads the whole map, sets one entry to the current time and writes the map
 * back. The should checks compare elapsed time against fixed minute thresholds. Callers record
 * after acting, so that later checks measure from that moment.
 */
package app.preferences

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import prefs.SharedPrefsHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Tracks when force refresh requests, location updates and status updates were last made.
 * Stores the last times in SharedPrefsHelper and provides checks for time since last action.
 */
object ForceRefreshTracker {

    /**
     * Gson needs this subclass to capture the generic HashMap<Int, Long> type at runtime, so that
     * JSON object keys come back as Int ids.
     */
    private class ForceRefreshMapType : TypeToken<HashMap<Int, Long>>()

    /**
     * Loads a map of id to timestamp stored as JSON under [key].
     */
    private fun loadMap(key: String): HashMap<Int, Long> {
        val json = SharedPrefsHelper.getString(key, null) ?: return HashMap()
        /**
         * A stored empty string or any parse failure gives an empty map, so every id then reads as
         * last time 0.
         */
        return try {
            if (json.isEmpty()) {
                HashMap()
            } else {
                val type = ForceRefreshMapType().type
                Gson().fromJson<HashMap<Int, Long>>(json, type)
            }
        } catch (e: Exception) {
            HashMap()
        }
    }

    private fun getLastForceRefreshTime(petId: Int): Long {
        val map = loadMap("MAP_FORCE_REFRESH_REQUESTS_FOR_PETS")
        // An id that was never recorded returns 0L, so the elapsed time equals the current epoch
        // millis and every threshold check passes.
        return map[petId] ?: 0L
    }

    private fun getLastLocationUpdateTime(petId: Int): Long {
        val map = loadMap("MAP_LOCATION_UPDATES_FOR_PETS")
        return map[petId] ?: 0L
    }

    private fun getLastStatusUpdateTime(deviceId: Int): Long {
        val map = loadMap("MAP_STATUS_UPDATES_FOR_DEVICES")
        return map[deviceId] ?: 0L
    }

    private fun isForceRefreshAllowed(petId: Int): Boolean {
        val now = Calendar.getInstance().timeInMillis
        val timeSpan = now - getLastForceRefreshTime(petId)
        // The comparison is strict. Exactly 5 minutes (300000 ms) since the last request still
        // blocks, while 300001 ms allows a new one.
        val allowed = timeSpan > TimeUnit.MINUTES.toMillis(5)
        Log.v("FORCE_REFRESH_LOGS", "Time since last forceRefresh is: ${timeSpan.toMinutes()} minutes for petId: $petId , skipping sending forceRefresh? ${!allowed}")
        return allowed
    }

    private fun isLocationUpdateStale(petId: Int, toleranceInMinutes: Long): Boolean {
        val now = Calendar.getInstance().timeInMillis
        val timeSpan = now - getLastLocationUpdateTime(petId)
        // With tolerance 2, 150000 ms elapsed counts as stale, but exactly 120000 ms does not.
        val stale = timeSpan > TimeUnit.MINUTES.toMillis(toleranceInMinutes)
        Log.v("FORCE_REFRESH_LOGS", "Time since last LOCATION update is: ${timeSpan.toMinutes()} minutes for petId: $petId, skipping sending? ${!stale}")
        return stale
    }

    private fun isStatusUpdateStale(deviceId: Int, toleranceInMinutes: Long): Boolean {
        val now = Calendar.getInstance().timeInMillis
        val timeSpan = now - getLastStatusUpdateTime(deviceId)
        val stale = timeSpan > TimeUnit.MINUTES.toMillis(toleranceInMinutes)
        Log.v("FORCE_REFRESH_LOGS", "Time since last STATUS update is: ${timeSpan.toMinutes()} minutes for deviceId: $deviceId, skipping sending? ${!stale}")
        return stale
    }

    fun recordForceRefreshRequest(petId: Int) {
        val map = loadMap("MAP_FORCE_REFRESH_REQUESTS_FOR_PETS")
        // Only this pet's entry is replaced, and the entries for other ids survive because the
        // full map was loaded first.
        map[petId] = Calendar.getInstance().timeInMillis
        SharedPrefsHelper.putString("MAP_FORCE_REFRESH_REQUESTS_FOR_PETS", Gson().toJson(map))
    }

    fun recordLocationUpdate(petId: Int) {
        val map = loadMap("MAP_LOCATION_UPDATES_FOR_PETS")
        map[petId] = Calendar.getInstance().timeInMillis
        SharedPrefsHelper.putString("MAP_LOCATION_UPDATES_FOR_PETS", Gson().toJson(map))
    }

    fun recordStatusUpdate(deviceId: Int) {
        val map = loadMap("MAP_STATUS_UPDATES_FOR_DEVICES")
        map[deviceId] = Calendar.getInstance().timeInMillis
        SharedPrefsHelper.putString("MAP_STATUS_UPDATES_FOR_DEVICES", Gson().toJson(map))
    }

    fun shouldForceRefresh(petId: Int, deviceId: Int): Boolean {
        // All three checks must pass, and && stops at the first that fails. For example, a request
        // 6 minutes ago and a location 3 minutes ago pass, but a status 1 minute ago returns
        // false.
        return isForceRefreshAllowed(petId) && isLocationUpdateStale(petId, 2) && isStatusUpdateStale(deviceId, 2)
    }

    fun shouldRefreshLocation(petId: Int): Boolean {
        // This uses a 1-minute tolerance and ignores the force refresh time that
        // shouldForceRefresh also checks.
        return isLocationUpdateStale(petId, 1)
    }

    fun shouldRefreshStatus(deviceId: Int): Boolean {
        return isStatusUpdateStale(deviceId, 1)
    }
}
