/*
 * Emits Loading with one cached snapshot, optionally refreshes the table from the network, then
 * follows the database, wrapping each table state in Success, or in Error with the exception if
 * the refresh threw.
 */
package com.tordavio.client.features.pets.model

import resource.Resource
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun PetsRepository.petsNetworkBoundResource(
    updatePetsInBackground: Boolean
): Flow<Resource<List<Pet>>> = flow {
    // Only this first snapshot is read here.
    val db = petsDao.observeAll().first()
    if (updatePetsInBackground) {
        emit(Resource.Loading(db))
        try {
            val response = requestPets()
            if (response is NetworkResponse.Success) {
                // A failed response or null data leaves the table as it was and still ends in
                // Success.
                response.body.data?.let { petsDao.replaceAll(it) }
            }
        } catch (e: Throwable) {
            emitAll(petsDao.observeAll().map { Resource.Error(e, it) })
            // Returning here keeps the Success stream below from also being collected.
            return@flow
        }
    }
    emitAll(petsDao.observeAll().map { Resource.Success(it) })
}
