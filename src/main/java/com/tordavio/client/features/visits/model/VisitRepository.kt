/*
 * VisitRepository serves visits from the Room DAO and can refresh them from VisitService.
 * getVisits starts a background fetch for one device and at once returns the DAO's flow for that
 * device, so callers first see cached rows and then any fetched rows once they are inserted.
 */
package com.tordavio.client.features.visits.model

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.features.visits.api.VisitService
import app.visits.dao.VisitDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class VisitRepository(private val service: VisitService, private val dao: VisitDao) {

    fun getAllVisits() = dao.getAllVisits()

    /**
     * The fetch runs in the caller's scope, so cancelling that scope cancels a pending refresh;
     * with fetch false only cached data is returned.
     */
    fun getVisits(scope: CoroutineScope,
                  deviceId: Int,
                  start: String,
                  end: String,
                  fetch: Boolean = true): Flow<List<Visit>> {

        if (fetch) {
            scope.launch(Dispatchers.IO) {
                // The stored user id is read as a string and parsed here, so a non-numeric value
                // would throw inside the launched coroutine.
                val userId = UserPrefs.getUserId().toInt()
                val response = service.getVisitsForDevice(userId, deviceId, start, end)
                // Error responses are ignored, leaving the cached rows as they were.
                if (response is NetworkResponse.Success) {
                    val visits = response.body.data
                    // Fetched visits are stored in the dao, which backs the flow returned by getVisits(deviceId)
                    if (visits != null) {
                        dao.insertVisits(visits)
                    }
                }
            }
        }

        return getVisits(deviceId)
    }

    fun removeVisits(visits: List<Visit>) {
        dao.deleteVisits(visits)
    }

    /**
     * Observes the stored visits for one device without any network call.
     */
    fun getVisits(deviceId: Int) = dao.observeVisitsByDevice(deviceId)

}
