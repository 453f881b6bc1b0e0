/*
 * Decides when to ask for an app rating or a product rating. It combines prompt dates and app-open
 * times stored in SharedPrefsHelper with device onboarding and heartbeat times and the account
 * creation date. Each public check tests its prompt interval on the caller's thread, then launches
 * an IO coroutine that checks devices or the account, waits five seconds and posts true. The
 * record and mark methods write the state that later interval checks read.
 */
package app.rating

import androidx.lifecycle.MutableLiveData
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.user.model.UserRepository
import app.common2.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.temporal.ChronoUnit.DAYS

class AppRatingHandler(private val sharedPrefs: SharedPrefsHelper, private val userRepository: UserRepository) {

    private fun isDeviceHeartbeatRecent(device: Device): Boolean {
        return if (!device.heartbeat.isBlank()) {
            // A heartbeat exactly 7 days old still counts; DAYS.between truncates, so 7 days 23
            // hours also gives 7.
            daysSince(DateTimeUtils.parseUtc(device.heartbeat)) <= 7
        } else false
    }

    /**
     * Whole days from dateTime to now, truncated; a future dateTime gives a negative count.
     */
    private fun daysSince(dateTime: ZonedDateTime): Long =
        DAYS.between(dateTime, DateTimeUtils.fromEpochMillis())

    /**
     * True when onboarding was at least minDays days ago; a null or blank onboardedOn gives false.
     */
    private fun isOnboardedWithin(device: Device, minDays: Int): Boolean {
        val onboardedOn = device.onboardedOn
        return if (onboardedOn != null && !onboardedOn.isBlank()) {
            daysSince(DateTimeUtils.parseUtc(device.onboardedOn)) >= minDays
        } else false
    }

    private fun hasFrequentAppOpens(): Boolean {
        val timestamps = sharedPrefs.getAppOpenedTimestamps()
        var count = 0
        // Walks from the last stored entry back, counting entries under 60 days old, and returns
        // once a fourth is found; e.g. four recent entries return true, three return false.
        for (timestamp in timestamps.reversed()) {
            if (daysSince(DateTimeUtils.fromEpochMillis(timestamp)) < 60) {
                count++
            }
            if (count > 3) {
                return true
            }
        }
        return false
    }

    private fun isAppRatingDue(): Boolean {
        val lastPromptDate = sharedPrefs.getLastAppRatingPromptDate()
        // 0 is the stored default, meaning no prompt was ever recorded, so the prompt is due.
        return lastPromptDate == 0L || daysSince(DateTimeUtils.fromEpochMillis(lastPromptDate)) >= 60
    }

    private suspend fun isProfileAccountOlderThan2Months(): Boolean {
        // A failed response, or a success with null data, counts as not old enough.
        val response = userRepository.getProfile()
        return when (response) {
            is NetworkResponse.Success -> response.body.data?.let { daysSince(DateTimeUtils.parseUtc(it.created)) >= 60 } == true
            else -> false
        }
    }

    private fun hasRecentDevicesOnboarded60(devices: List<Device>): Boolean =
        devices.any { isOnboardedWithin(it, 60) && isDeviceHeartbeatRecent(it) }

    private fun hasRecentDevicesOnboarded30(devices: List<Device>): Boolean =
        devices.any { isOnboardedWithin(it, 30) && isDeviceHeartbeatRecent(it) }

    private fun isProductRatingDue(): Boolean {
        if (sharedPrefs.isProductRatingComplete()) return false
        val lastPromptDate = sharedPrefs.getLastProductRatingPromptDate()
        if (lastPromptDate != 0L) {
            val daysSinceLastPrompt = daysSince(DateTimeUtils.fromEpochMillis(lastPromptDate))
            // Remind-me-later shortens the wait: a prompt 20 days ago is due with it set, not
            // without.
            val requiredInterval = if (sharedPrefs.isProductRatingRemindMeLater()) 14 else 30
            return daysSinceLastPrompt >= requiredInterval
        }
        return true
    }

    fun checkToShowAppRatingFlow(promptAppRating: MutableLiveData<Boolean>, devices: List<Device>) {
        if (!isAppRatingDue()) return

        // The coroutine runs on IO, so the result is posted with postValue rather than set
        // directly.
        CoroutineScope(Dispatchers.IO).launch {
            if (hasRecentDevicesOnboarded60(devices)) {
                delay(5000)
                promptAppRating.postValue(true)
            }
        }
    }

    fun checkToShowAppRatingFlowForNoDevices(promptAppRating: MutableLiveData<Boolean>) {
        // Logged before the due check, so every call adds an open even when no prompt can follow.
        sharedPrefs.addAppOpenTimestamp()

        if (!isAppRatingDue()) return

        CoroutineScope(Dispatchers.IO).launch {
            if (isProfileAccountOlderThan2Months()) {
                if (hasFrequentAppOpens()) {
                    delay(5000)
                    promptAppRating.postValue(true)
                }
            }
        }
    }

    fun checkToShowProductRatingFlow(promptProductRating: MutableLiveData<Boolean>, devices: List<Device>) {
        if (!isProductRatingDue()) return

        CoroutineScope(Dispatchers.IO).launch {
            if (hasRecentDevicesOnboarded30(devices)) {
                delay(5000)
                promptProductRating.postValue(true)
            }
        }
    }

    fun recordProductRatingPrompt() {
        sharedPrefs.setLastProductRatingPromptDate(Calendar.getInstance().timeInMillis)
    }

    fun recordAppRatingPrompt() {
        sharedPrefs.setLastAppRatingPromptDate(Calendar.getInstance().timeInMillis)
    }

    fun markProductRatingComplete() {
        sharedPrefs.setProductRatingComplete(true)
    }

    fun markProductRatingRemindLater() {
        sharedPrefs.setProductRatingRemindMeLater(true)
    }
}
