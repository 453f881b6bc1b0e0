/*
 * Loads events by item offset, either for all pets or for one, and keeps only those later than
 * a_2.a.d(). It sets each kept event's epoch millis, fills in a missing pet name from the map, and
 * sorts the page newest first.
 */
package com.tordavio.client.features.events.model

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tordavio.client.features.events.api.EventsService
import com.tordavio.client.features.user.model.UserPrefs
import org.threeten.bp.Instant
import app.events.utils.a_2

class NotificationsPagingSource(
    private val service: EventsService,
    private val selectedPetId: Int,
    private val petsIdAndNameMap: HashMap<Int, String>
) : PagingSource<Int, Event>() {

    private val userId = UserPrefs.getUserId()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Event> {
        // Start at offset 0 if undefined.
        val nextPageNumber = params.key ?: 0
        return try {
            // Int.MAX_VALUE as the pet id selects events across all pets.
            val response = if (selectedPetId == Int.MAX_VALUE) {
                service.getAllNotifications(userId, nextPageNumber, NOTIFICATIONS_PAGE_SIZE)
            } else {
                service.getPetNotifications(
                    userId,
                    selectedPetId,
                    nextPageNumber,
                    NOTIFICATIONS_PAGE_SIZE
                )
            }
            val events = response.data?.events.orEmpty()
            var reachedCutoff = false
            // The cutoff test looks only at the first event in server order; an empty page leaves
            // reachedCutoff false.
            if (events.isNotEmpty()) {
                reachedCutoff =
                    Instant.parse(events.first().time).toEpochMilli() < a_2.a.d()
            }
            val notificationsList = mutableListOf<Event>()
            for (event in events) {
                event.timeInMillis = Instant.parse(event.time).toEpochMilli()
                val eventMillis = event.timeInMillis
                // Events at or before the cutoff are dropped, but they still count toward the next
                // offset.
                if (eventMillis > a_2.a.d()) {
                    if (event.petName.isNullOrEmpty()) {
                        event.petName = petsIdAndNameMap[event.petId]
                    }
                    notificationsList.add(event)
                }
            }
            // Keys are item offsets: from key 60, prevKey is 30; from key 10, it is 0; nextKey
            // adds the raw count received, so 60 + 30 gives 90. A page with nothing kept, or one
            // that reached the cutoff, ends paging.
            return LoadResult.Page(
                data = notificationsList.sortedByDescending { it.timeInMillis },
                prevKey = if (nextPageNumber == 0) null else maxOf(0, nextPageNumber - NOTIFICATIONS_PAGE_SIZE),
                nextKey = if (notificationsList.isNotEmpty() && !reachedCutoff) nextPageNumber + events.size else null
            )
        } catch (exception: Exception) {
            // Network failures and Instant.parse errors become an error result instead of
            // propagating.
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Event>): Int? {
        return state.anchorPosition?.let { anchor ->
            val pageKey = state.closestPageToPosition(anchor)?.prevKey?.plus(NOTIFICATIONS_PAGE_SIZE) ?: 0
            // Rounds down to a multiple of 30, so prevKey 40 gives 70, then 60; with no prevKey
            // the result is 0.
            pageKey / NOTIFICATIONS_PAGE_SIZE * NOTIFICATIONS_PAGE_SIZE
        }
    }

}
