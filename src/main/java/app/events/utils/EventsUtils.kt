package app.events.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordavio.client.features.events.model.Event
import com.tordavio.client.features.events.model.EventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import prefs.SharedPrefsHelper

object EventsUtils {
    private const val KEY_LAST_SEEN_EVENT_ID = "KEY_LAST_SEEN_EVENT_ID"

    private val unreadNotifications = MutableLiveData(false)

    fun getUnreadNotifications(): LiveData<Boolean> = unreadNotifications

    /**
     * Unread while the newest event on the server is not the one last seen in the events list. No
     * events, or a failed request, leaves the flag as it was.
     */
    fun checkUnreadNotifications(scope: CoroutineScope, eventsRepo: EventsRepository) {
        scope.launch {
            try {
                val latest = eventsRepo.getLatestNotification() ?: return@launch
                unreadNotifications.postValue(
                    latest.id.toLong() != SharedPrefsHelper.getLong(KEY_LAST_SEEN_EVENT_ID, -1L)
                )
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
    }

    /**
     * Called with the first event the events list shows; it becomes the last seen one.
     */
    fun clearUnreadNotification(latestEvent: Event?) {
        latestEvent?.let { SharedPrefsHelper.putLong(KEY_LAST_SEEN_EVENT_ID, it.id.toLong()) }
        unreadNotifications.postValue(false)
    }
}
