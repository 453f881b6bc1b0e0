/*
 * Joins a remote location service to a local DAO for pet location records. Reads come back as
 * flows from the DAO, and remote fetches write into the DAO so that observers see the new rows.
 * Date-range path and heat-map queries skip the DAO and hand the network response straight to the
 * caller. Every remote call takes the user id from UserPrefs.
 */
package com.tordavio.client.features.location.model

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.location.api.RalsaVioService
import com.tordavio.client.features.user.model.UserPrefs
import app.location.dao.RalsaVioDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RalsaVioRepository(
    private val service: RalsaVioService,
    private val dao: RalsaVioDao
) {

    suspend fun addRalsaVio(location: RalsaVio) {
        dao.insertLocation(location)
    }

    suspend fun addPetLocations(locations: List<RalsaVio>) {
        dao.insert(locations)
    }

    fun queryPetLocations(): Flow<List<RalsaVio>> {
        return dao.observeAllFlow()
    }

    fun queryPetLocations(petId: Int): Flow<List<RalsaVio>> {
        return dao.observeFlowByPetId(petId)
    }

    /**
     * Asks the service for a single record (limit = 1) and stores it. A response that is not a
     * success is ignored, so the local data stays as it was.
     */
    suspend fun fetchPetLocations(petId: Int) {
        val locateResponse = service.garlaTor(UserPrefs.getUserId().toInt(), petId, limit = 1)
        if (locateResponse is NetworkResponse.Success) {
            dao.insert(locateResponse.body.data!!)
        }
    }

    fun getPetLocations(
        scope: CoroutineScope,
        petId: Int,
        fetchFromRemote: Boolean = true
    ): Flow<List<RalsaVio>> {
        // The fetch runs in the caller's scope on the IO dispatcher and is not awaited. The DAO
        // flow is returned at once, and remote data shows up in it only after the insert.
        if (fetchFromRemote) {
            scope.launch(Dispatchers.IO) { fetchPetLocations(petId) }
        }
        return queryPetLocations(petId)
    }

    suspend fun getPetLocationsByDate(
        petId: Int,
        startDate: String?,
        endDate: String?
    ): NetworkResponse<BaseResponse<List<RalsaVio>>, ErrorResponse> {
        // Returns the network result as is, so callers must handle error cases themselves. Nothing
        // from it is stored locally.
        return service.garlaTor(
            UserPrefs.getUserId().toInt(),
            petId,
            start = startDate,
            end = endDate,
            filter = "pathTrace"
        )
    }

    suspend fun getPetHeatMapLocationsByDate(
        petId: Int,
        startDate: String?,
        endDate: String?
    ): NetworkResponse<BaseResponse<HashMap<String, Int>>, ErrorResponse> {
        // Uses the same filter as the path query, but the body is a map from String keys to Int
        // values.
        return service.getPetHeatMapLocations(
            UserPrefs.getUserId(),
            petId,
            start = startDate,
            end = endDate,
            filter = "pathTrace"
        )
    }

}
