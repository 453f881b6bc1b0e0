/*
 * Builds paged LiveData of events from a new NotificationsPagingSource on each load, and wraps the
 * delete and latest-event calls using the stored user id.
 */
package com.tordavio.client.features.events.model

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.tordavio.client.features.events.api.EventsService
import com.tordavio.client.features.user.model.UserPrefs

class EventsRepository(
    private val service: EventsService,
) {

    /**
     * maxSize 200 caps the items the pager keeps; the factory runs again on each invalidation, and
     * every new source reuses the same pet id and name map.
     */
    fun getNotifications(selectedPetId: Int, petsIdAndNameMap: HashMap<Int, String>): LiveData<PagingData<Event>> {
        return Pager(
            config = PagingConfig(
                pageSize = NOTIFICATIONS_PAGE_SIZE,
                enablePlaceholders = false,
                maxSize = 200
            ),
            pagingSourceFactory = { NotificationsPagingSource(service, selectedPetId, petsIdAndNameMap) }
        ).liveData
    }

    suspend fun deleteNotification(event: Event) {
        val userId = UserPrefs.getUserId()
        service.deleteNotification(userId, event.id)
    }

    suspend fun getLatestNotification(): Event? {
        val userId = UserPrefs.getUserId()
        // Requests one item at offset 0; returns null when the data is absent or the list is
        // empty.
        return service.getAllNotifications(userId, 0, 1).data?.events?.firstOrNull()
    }

}
