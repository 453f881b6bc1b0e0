/*
 * Couples the device REST service with local DAO caches for devices, networks, metadata, linked
 * pets and performance settings. Read methods return Flows that emit cached rows, optionally
 * refresh them from the server, and then keep observing the DAO, so later cache writes reach
 * collectors. Service calls take the user id from UserPrefs at call time, and wherever a call here
 * is followed by a cache write, that write happens only after a NetworkResponse.Success. A shared
 * instance sits in the companion object and must be assigned before it is read.
 */
package com.tordavio.client.features.device.model

import resource.Resource
import app.device.dao.DeviceDao
import app.device.dao.DeviceMetadataDao
import app.device.dao.DeviceNetworkDao
import app.device.dao.LinkedPetDao
import app.device.dao.PerformanceSettingsDao
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.device.api.DeviceService
import com.tordavio.client.features.pets.model.DeleteResponse
import com.tordavio.client.features.pets.model.SettingsSaveResponse
import com.tordavio.client.features.pets.model.UpdatePetCollarSettingsRequest
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.model.request.DeviceUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DeviceRepository constructor(
    internal val service: DeviceService,
    internal val deviceDao: DeviceDao,
    internal val deviceMetadataDao: DeviceMetadataDao,
    internal val deviceNetworkDao: DeviceNetworkDao,
    private val linkedPetDao: LinkedPetDao,
    private val performanceSettingsDao: PerformanceSettingsDao
) {

    //region [CRUD]
    fun getLinkedPets(
        deviceId: Int,
        updateInBackground: Boolean
    ): Flow<Resource<List<LinkedPet>>> = flow {
        // One snapshot of the cached pets, sent as the payload of the Loading state so the UI can
        // show stale data during the refresh.
        val devices = linkedPetDao.observeByDeviceId(deviceId).first()
        if (!updateInBackground) {
            // Serve the cached linked pets without refreshing them
            emitAll(linkedPetDao.observeByDeviceId(deviceId).map { Resource.Success(it) })
        } else {
            emit(Resource.Loading(devices))

            try {
                val userId = UserPrefs.getUserId().toInt()
                val response = service.getLinkedPets(userId = userId, deviceId = deviceId)
                // Any other response leaves the cache untouched, and the flow still ends with
                // Success over the cached rows. Deleting before inserting drops pets that the
                // server no longer links to this device.
                if (response is NetworkResponse.Success) {
                    // Delete the device's linked pets
                    linkedPetDao.deleteByDeviceId(deviceId)

                    // Save the fetched linked pets
                    linkedPetDao.insertAll(response.body.data!!)
                }
            } catch (error: Throwable) {
                // Any exception, including one from reading the user id, turns the rest of the
                // stream into Error states that still carry the cached rows.
                emitAll(linkedPetDao.observeByDeviceId(deviceId).map { Resource.Error(error, it) })
                // Without this return, the Success stream below would follow once the Error stream
                // finished.
                return@flow
            }

            emitAll(linkedPetDao.observeByDeviceId(deviceId).map { Resource.Success(it) })
        }
    }
    //endregion

    suspend fun requestPerformanceSettings(deviceId: Int) =
        service.getPerformanceSettings(UserPrefs.getUserId().toInt(), deviceId)

    /**
     * expand is passed to the service unchanged; getDeviceNetworks uses it to ask for
     * device_networks.
     */
    internal suspend fun requestDevices(expand: String) =
        service.getDevices(UserPrefs.getUserId().toInt(), expand)
    suspend fun requestQueueAction(deviceId: Int, request: ActionRequest) =
        service.queueAction(UserPrefs.getUserId().toInt(),deviceId,request)
    internal suspend fun requestDevice(deviceId: Int) =
        service.getDevice(UserPrefs.getUserId().toInt(), deviceId)

    /**
     * Reports the cached rows as Loading, then, with fetchRemote, asks the server for the group's
     * status and replaces that group's cached rows. A null types list means a status-only query.
     */
    fun getDevices(
        types: List<DeviceType>? = null,
        statusGroup: DeviceStatusGroup = DeviceStatusGroup.ACTIVE,
        fetchRemote: Boolean = true
    ): Flow<Resource<List<Device>>> = flow {
        // The resource object is invoked with this FlowCollector, so it emits straight into the
        // returned flow.
        GetDevicesNetworkBoundResource(types, this@DeviceRepository, statusGroup, fetchRemote, statusGroup, statusGroup)(this)
    }

    /**
     * The metadata resource writes its states into this flow's collector through collectInto.
     */
    fun getDevicesMetadata(fetchRemote: Boolean = true): Flow<Resource<List<DeviceMetadata>>> =
        flow { DeviceMetadataNetworkBoundResource(this@DeviceRepository, fetchRemote).collectInto(this) }

    fun getDeviceOld(
        scope: CoroutineScope,
        deviceId: Int,
        fetchRemote: Boolean = true
    ): Flow<Device?> {

        // The refresh is fire-and-forget on the caller's scope. Its result only appears because
        // the returned DAO flow re-emits after insertDevice, and failed or non-Success responses
        // are ignored without a trace.
        if (fetchRemote) {
            scope.launch(Dispatchers.IO) {
                val response = requestDevice(deviceId)
                if (response is NetworkResponse.Success) insertDevice(response.body.data!!)

            }
        }
        return deviceDao.observeById(deviceId)
    }

    /**
     * Delegates all caching and refresh policy to getDeviceNetworkBoundFlow.
     */
    fun getDevice(
        deviceId: Int,
        fetchRemote: Boolean = true
    ): Flow<Resource<Device>> = getDeviceNetworkBoundFlow(deviceId, fetchRemote)

    suspend fun getDeviceNetworks(
        deviceId: Int,
    ): Flow<Resource<List<DeviceNetwork>>> {


        // Always fetches. It requests every device with networks expanded, then stores only the
        // networks of the device in the response whose id matches deviceId. The query
        // reads this device's networks once, as a single snapshot.
        return networkBoundResource(
            fetchRemote = true,
            query = { deviceNetworkDao.queryByDeviceId(deviceId).take(1) },
            fetch = { requestDevices("device_networks") },
            saveFetchResult = { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // If no device in the response has this id, or data is null, an empty list
                        // is inserted and the cached networks stay as they were.
                        deviceNetworkDao.insertAll(response.body.data?.firstOrNull { it.id == deviceId }?.networks.orEmpty())
                    }

                    else -> {}
                }

            },
            shouldFetch = { true }
        )
    }

    suspend fun insertDevice(device: Device) = deviceDao.insert(device)

    suspend fun insertDeviceNetwork(network: DeviceNetwork) = deviceNetworkDao.insert(network)

    suspend fun insertPerformanceSetting(setting: PerformanceSettings) = performanceSettingsDao.insert(setting)

    /**
     * On success only the nickname is copied into the caller's Device object, which is mutated in
     * place and then written to the cache. Other fields of the request never reach the cache here.
     */
    suspend fun requestUpdateDevice(device: Device, request: DeviceUpdateRequest) = service.updateDevice(UserPrefs.getUserId().toInt(), device.id, request).also {
        if (it is NetworkResponse.Success){
            device.nickname = request.nickname
            deviceDao.insert(device)
        }
    }

    suspend fun petsToDeviceBatch(deviceId: Int, assignments: PetsToDeviceAssignments)
    = service.petsToDeviceBatch(UserPrefs.getUserId().toInt(), deviceId, assignments)

    suspend fun requestActivateDevice(request: ActivateDeviceRequest)
    = service.activateDevice(UserPrefs.getUserId().toInt(), request)

    // Pet Collar function calls
    suspend fun unlinkDevice(deviceId: Int, petId: Int) = service.unlinkDevice( UserPrefs.getUserId().toInt(), deviceId, petId)
    suspend fun linkDevice(deviceId: Int, petId: Int) = service.linkDevice(UserPrefs.getUserId().toInt(), deviceId, petId)

    suspend fun getLinkedPetsForDevice(deviceId: Int) =
        service.getLinkedPets(UserPrefs.getUserId().toInt(), deviceId).also { response ->
        if (response is NetworkResponse.Success) {
            val pets = response.body.data
            // Inserts without first deleting, unlike getLinkedPets, so cached links that the
            // server has dropped stay in place.
            linkedPetDao.insertAll(pets!!)
        }
    }

    suspend fun updatePetCollarSettings(deviceId: Int, request: UpdatePetCollarSettingsRequest) =
        service.updatePetCollarSettings(UserPrefs.getUserId().toInt(), deviceId, request)

    suspend fun updatePerformanceSettings(deviceId: Int, request: UpdatePetCollarSettingsRequest.UpdatePerformanceSettingsRequest) =
        service.updatePerformanceSettings(UserPrefs.getUserId().toInt(), deviceId, request)

    suspend fun deleteDevice(deviceId: Int) = service.deleteDevice(UserPrefs.getUserId().toInt(), deviceId).also { response ->
        if (response is NetworkResponse.Success) {
            // The cache row goes only after the server confirms, and the id is passed as a String.
            deviceDao.deleteById(deviceId.toString())
        }
    }

    // Health Box function calls
    suspend fun updatePrinoTecSettings(deviceId: Int, request: UpdatePrinoTecSettingsRequest) =
        service.updatePrinoTecSettings(UserPrefs.getUserId().toInt(), deviceId, request)

    // Shield function calls
    suspend fun updateShieldSettings(deviceId: Int, request: UpdateShieldSettingsRequest) =
        service.updateShieldSettings(UserPrefs.getUserId().toInt(), deviceId, request)

    /**
     * Get all performance settings as a Flow
     */
    fun getAllPerformanceSettings(): Flow<List<PerformanceSettings>> = performanceSettingsDao.observeAll()


    companion object {
        // Reading this before it is assigned throws UninitializedPropertyAccessException.
        lateinit var instance: DeviceRepository
    }
}
