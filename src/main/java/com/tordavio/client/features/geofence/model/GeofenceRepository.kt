/*
 * Combines a remote geofence service with a local DAO cache, so callers can run geofence CRUD,
 * settings and pet-link calls and watch stored geofences as flows. The request methods return the
 * service result unchanged. Only getGeofences and getGeofencesForPet write fetched data into the
 * DAO, and the flows they return read the DAO, not the network response. getGeofences emits the
 * cached rows as Loading, replaces the cache after a successful fetch, then streams the table,
 * while getGeofencesForPet merges fetched rows on a scope the caller supplies and filters them by
 * pet locally.
 */
package com.tordavio.client.features.geofence.model

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.geofence.api.CreateGeofencePayload
import com.tordavio.client.features.geofence.api.GeofenceLinkPetRequest
import com.tordavio.client.features.geofence.api.GeofenceService
import com.tordavio.client.features.pets.model.UpdateGeofenceSettingsRequest
import com.tordavio.client.features.user.model.UserPrefs
import geofence.dao.GeofenceDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import resource.Resource

/**
 * Sends every remote call for the user in UserPrefs.getUserId(), read at call time, and keeps the local
 * copy in dao.
 */
class GeofenceRepository(private val service: GeofenceService, private val dao: GeofenceDao) {

    suspend fun requestGeofences() = service.getGeofences(userId = UserPrefs.getUserId())

    suspend fun requestCreateGeofence(request: CreateGeofencePayload) =
        service.createGeofence(userId = UserPrefs.getUserId(), payload = request)

    suspend fun requestUpdateGeofence(geofence: Geofence) =
        service.updateGeofence(userId = UserPrefs.getUserId(), geofenceId = geofence.id, geofence = geofence)


    suspend fun requestDeleteGeofence(id: Int) =
        service.deleteGeofence(userId = UserPrefs.getUserId(), geofenceId = id)

    /**
     * The geofenceId argument is sent to the service as its petId parameter, and the same pairing
     * is used by the settings update and the per-pet fetch below.
     */
    suspend fun requestGeofenceSettings(geofenceId: Int) =
        service.getGeofenceSettings(userId = UserPrefs.getUserId().toInt(), petId = geofenceId)

    suspend fun requestLinkPetToGeofence(petId: String, geofenceId: String, request: GeofenceLinkPetRequest) =
        service.linkPetToGeofence(userId = UserPrefs.getUserId(), geofenceId = geofenceId, petId = petId, request= request)

    suspend fun requestUnLinkPetToGeofence(petId: String, geofenceId: String) =
        service.unLinkPetToGeofence(userId = UserPrefs.getUserId(), geofenceId = geofenceId, petId = petId)

    suspend fun requestUpdateGeofenceSettings(geofenceId: Int, request: UpdateGeofenceSettingsRequest) =
        service.updateGeofenceSettings(userId = UserPrefs.getUserId().toInt(), petId = geofenceId, request)

    private suspend fun requestGeofencesForPet(geofenceId: Int) =
        service.getGeofencesForPet(userId = UserPrefs.getUserId().toInt(), petId = geofenceId)

    private suspend fun insertGeofences(geofences: List<Geofence>) {
        dao.insertAll(geofences)
    }

    private suspend fun replaceAllGeofences(geofences: List<Geofence>) {
        dao.replaceAll(geofences)
    }

    suspend fun insertGeofence(geofence: Geofence) {
        dao.insert(geofence)
    }

    suspend fun deleteGeofence(id: Int) {
        dao.deleteById(id.toString())
    }

    /**
     * Takes one snapshot of the cached geofences and removes the pet from each one's pets by
     * comparing ids as strings, so petId 7 matches "7". It then writes every geofence back through
     * insertAll, including those that never held the pet.
     */
    suspend fun updateGeofencesForRemovedPet(petId: Int) {
        dao.observeAll().first().let {
            it.forEach {geofence ->
                geofence.pets = geofence.pets.filter {
                    it.id != petId.toString()
                }
            }
            dao.insertAll(it)
        }
    }

    fun getGeofence(geofenceId: String) = dao.observeGeofence(geofenceId)

    fun getGeofences(updateInBackground: Boolean = true) = flow {
        val cachedData = dao.observeAll().first()

        // When updateInBackground is false, no request is made and every table change is emitted
        // as success.
        if (!updateInBackground) {
            emitAll(dao.observeAll().map { Resource.DataResourceSuccess(it) })
            return@flow
        }

        // Loading carries the snapshot taken before the request, so the rows already stored can be
        // shown while the fetch runs.
        emit(Resource.Loading(cachedData))

        try {
            // A response that is not a Success leaves the cache untouched and falls through to the
            // plain success stream below.
            when (val response = requestGeofences()) {
                is NetworkResponse.Success -> {
                    replaceAllGeofences(response.body.data!!)
                }
                else -> {}
            }
        } catch (error: Throwable) {
            // Anything thrown, including a Success whose data is null hitting !!, makes every
            // later emission an Error that carries the current rows.
            emitAll(dao.observeAll().map { Resource.Error(error, it) })
            return@flow
        }

        emitAll(dao.observeAll().map { Resource.DataResourceSuccess(it) })

    }

    fun getGeofencesForPet(scope: CoroutineScope, petId: Int, refresh: Boolean = true): Flow<List<Geofence>> {
        // The fetch is launched into the caller's scope and not awaited, so the flow is returned
        // at once and shows fetched rows once the DAO table changes.
        if (refresh) scope.launch(Dispatchers.IO) {
            when (val response = requestGeofencesForPet(petId)) {
                is NetworkResponse.Success -> {
                    insertGeofences(response.body.data!!)
                }
                else -> {}
            }
        }

        return dao.observeAll().map { list ->
            list.filter { geofence ->
                geofence.pets.any {
                    // A pet counts only when fenceActive is exactly true; null or false leaves
                    // that link out.
                    it.fenceActive == true && it.id.toInt() == petId
                }
            }
        }
    }
}
