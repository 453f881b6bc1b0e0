package com.tordavio.client.features.device.model

import resource.Resource
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.user.model.UserPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DeviceRepository {

    //region [CRUD]
    fun getLinkedPets(
        deviceId: Int,
        updateInBackground: Boolean
    ): Flow<Resource<List<LinkedPet>>> = flow {
        // Snapshot of the cached rows taken before any refresh, so the Loading state can show what
        // is already stored.
        val devices = linkedPetDao.observeByDeviceId(deviceId).first()
        if (!updateInBackground) {
            // Serve the cached linked pets without refreshing them
            emitAll(linkedPetDao.observeByDeviceId(deviceId).map { Resource.Success(it) })
        } else {
            emit(Resource.Loading(devices))

            try {
                val userId = UserPrefs.getUserId().toInt()
                val response = service.getLinkedPets(userId = userId, deviceId = deviceId)
                // A non-success response leaves the cache untouched and still ends in Success with
                // the old rows.
                if (response is NetworkResponse.Success) {
                    // Delete the device's linked pets
                    linkedPetDao.deleteByDeviceId(deviceId)

                    // Save the fetched linked pets
                    linkedPetDao.insertAll(response.body.data)
                }
            } catch (error: Throwable) {
                // Any failure, including a user id that is not a number, keeps serving cached rows
                // tagged with the error and ends here.
                emitAll(linkedPetDao.observeByDeviceId(deviceId).map { Resource.Error(error, it) })
                return@flow
            }

            // Keeps observing the DAO, so later writes for this device emit again.
            emitAll(linkedPetDao.observeByDeviceId(deviceId).map { Resource.Success(it) })
        }
    }
    //endregion
}
