/*
 * Puts a metrics network service and a local DAO behind one API. The two fetch methods return the
 * service response straight to the caller. getPetMetrics with a scope starts a background refresh
 * that writes successful results into the DAO, and returns the DAO's Flow for the pet without
 * waiting. Observers therefore get stored rows first, then the refreshed rows once they are
 * inserted. Each service call reads the user id from UserPrefs and converts it with toInt.
 */
package com.tordavio.client.features.metrics.model

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.metrics.api.PetMetricsService
import com.tordavio.client.features.user.model.UserPrefs
import app.metrics.db.PetMetricsDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PetMetricsRepository(private val service: PetMetricsService, private val dao: PetMetricsDao) {

    suspend fun fetchPetMetrics(petId: Int, unit: String?, utcStart: String? = null, utcEnd: String? = null) =
            service.getPetMetrics(UserPrefs.getUserId().toInt(), petId, unit, utcStart, utcEnd)

    suspend fun fetchPetRankings(petId: Int, breedId: Int? = null, breedGroupId: Int? = null, age: String? = null) =
            service.getPetRankings(UserPrefs.getUserId().toInt(), petId, breedId, breedGroupId, age)

    fun getAllPetMetrics() = dao.all

    /**
     * Refreshes pet metrics from the backend in the background and returns them from the database
     */
    fun getPetMetrics(scope: CoroutineScope, petId: Int, unit: String, utcStart: String, utcEnd: String, refresh : Boolean = true): Flow<List<PetMetrics>> {

        if(refresh) {

            // The refresh runs in the caller's scope, so cancelling that scope also cancels a
            // refresh that has not finished.
            scope.launch(Dispatchers.IO) {

                val response = service.getPetMetrics(UserPrefs.getUserId().toInt(), petId, unit, utcStart, utcEnd)

                // Any non-success response leaves the database unchanged.
                if(response is NetworkResponse.Success) {
                    dao.insertAll(response.body.data!!)
                }

            }
        }

        return getPetMetrics(petId)

    }

    fun removeMetrics(metrics: List<PetMetrics>) {
        dao.delete(metrics)
    }

    fun getPetMetrics(petId : Int) : Flow<List<PetMetrics>> {
        return dao.getPetMetrics(petId)
    }
}
