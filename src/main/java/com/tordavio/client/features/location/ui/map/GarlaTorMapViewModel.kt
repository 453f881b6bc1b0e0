/*
 * Keeps the map screen's state: the selected pet, device and product, one combined GarlaTorData
 * built from five repository flows, and a single Timer that refreshes device status and location
 * at a fixed rate. At construction the init block starts a collector that rebuilds GarlaTorData
 * whenever any source flow emits. fetchStatusAndLocation changes that held object in place and
 * then reposts the same instance so observers run again. Callers should set a selection through
 * setSelectedPet or setSelectedMarker before refreshing or polling, because until then both ids
 * are 0. A refresh request goes over BLE when the service reports a connection for productId;
 * otherwise it is queued through the device repository and followed by 5-second polling.
 */
package com.tordavio.client.features.location.ui.map

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.DateTimeUtils
import app.common2.SingleLiveEvent
import app.preferences.ForceRefreshTracker
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.bluetooth.model.BluetoothActionRequest
import com.tordavio.client.features.device.model.Action
import com.tordavio.client.features.device.model.ActionRequest
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.device.model.DeviceStatusRepository
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.location.model.GarlaTorData
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.model.RalsaVioPrefs
import com.tordavio.client.features.location.model.RalsaVioRepository
import com.tordavio.client.features.location.model.SelectedPetMarkerData
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import com.tordavio.client.ui.base.BleServiceViewModel
import resource.Resource
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.AppLogger
import socket.WebSocketProvider
import java.util.Timer
import java.util.TimerTask

/**
 * Map screen state: the selected pet, device and product IDs, the combined GarlaTorData, and a
 * Timer that repeatedly refreshes status and location.
 */
class GarlaTorMapViewModel(
    private val ralsaVioRepository: RalsaVioRepository,
    private val geofenceRepository: GeofenceRepository,
    private val petsRepository: PetsRepository,
    private val deviceRepository: DeviceRepository,
    private val deviceStatusRepository: DeviceStatusRepository,
    private val ralsaVioPrefs: RalsaVioPrefs,
    private val webSocketProvider: WebSocketProvider,
    application: Application
) : BleServiceViewModel(application) {

    /**
     * Holds at most one Timer. startPolling cancels the previous one before replacing it, and
     * cancelPolling stops it but keeps the reference.
     */
    private var timer: Timer? = null

    private var petId = 0
    /**
     * Starts at 0, while both selection setters store -1 when no device is given.
     */
    private var deviceId: Int = 0

    private var multiPetModal = false
    var productId = ""
        private set

    fun isMultiPetModal() = multiPetModal

    fun setMultiPetModal(isMultiPetModal: Boolean) {
        multiPetModal = isMultiPetModal
    }

    fun getPetId() = petId

    var infoWindowText: String? = null
    var petImage: Bitmap? = null


    private val mutablePet = MutableLiveData<Pet?>()
    val pet: LiveData<Pet?> = mutablePet

    /**
     * Only the first emission is used. If that emission is null, the current pet value stays
     * unchanged.
     */
    fun loadPet(petId: Int) {
        viewModelScope.launch {
            petsRepository.getPet(this, petId, false).firstOrNull()?.apply {
                mutablePet.postValue(this)
            }
        }
    }

    private val mutableGarlaTorData = MutableLiveData<GarlaTorData?>()


    val garlaTorData: LiveData<GarlaTorData?> = mutableGarlaTorData

    fun hasViewedMultiPetModal() = ralsaVioPrefs.firstTimeViewedMultiPetModal

    fun markMultiPetModalViewed() {
        ralsaVioPrefs.firstTimeViewedMultiPetModal = true
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below mutableGarlaTorData, which the launched collector writes to.
     */
    init{
        loadAllGarlaTorData()
    }

    fun fetchStatusAndLocation() {
        viewModelScope.launch {
            // The second argument is true only when the web socket is not open, for both the
            // status and the location request.
            val statusFlow = deviceStatusRepository.getDeviceStatus(deviceId, !webSocketProvider.isOpen())
            val locationFlow = ralsaVioRepository.getPetLocations(this, petId, !webSocketProvider.isOpen())

            // combine emits only after both flows have produced a value, and it emits again
            // whenever either one emits.
            statusFlow
                .combine(locationFlow) { status, locationList ->
                    var shouldRepost = false
                    if (status != null || locationList != null) {
                        val inLocation = locationList?.firstOrNull()

                        val existingData = mutableGarlaTorData.value
                        val existingDataStatus = existingData?.getStatus(deviceId)
                        val existingDataLocation = existingData?.getLocation(petId)

                        // && binds tighter than ||, so this is true when status is non-null and
                        // either no status is held for deviceId or its lastUpdated string differs
                        // from the held one.
                        if (status != null && existingDataStatus != null && status.lastUpdated != existingDataStatus.lastUpdated || status != null && existingDataStatus == null) {
                            // Updates change the held GarlaTorData in place. If no data is loaded
                            // yet, this does nothing, but shouldRepost still becomes true.
                            mutableGarlaTorData.value?.updateStatus(status)
                            shouldRepost = true
                        }

                        // Matching is by the posted string. A first location whose posted value
                        // equals the held one for petId changes nothing and does not trigger a
                        // repost.
                        if (inLocation != null && existingDataLocation != null && inLocation.posted != existingDataLocation.posted || inLocation != null && existingDataLocation == null) {
                            mutableGarlaTorData.value?.updateLocation(inLocation)
                            shouldRepost = true
                        }
                    }
                    // Stays false when both inputs are null or neither check matched, so the
                    // collector posts nothing.
                    shouldRepost // Return a boolean to indicate if reposting is needed
                }
                .collect { shouldRepost ->
                    if (shouldRepost) {
                        // The contents were already changed in place, so this reposts the same
                        // instance only to notify observers. postValue works from any thread, and
                        // posts made close together may be merged into one.
                        mutableGarlaTorData.postValue(mutableGarlaTorData.value)
                    }
                }
        }
    }

    private fun loadAllGarlaTorData() {
        viewModelScope.launch {
            // Produces nothing until each of the five flows has emitted once. After that, every
            // emission rebuilds a new GarlaTorData.
            combine(
                // pets
                petsRepository.getPets(),
                // devices
                deviceRepository.getDevices(),
                // geofences
                geofenceRepository.getGeofences(),
                // deviceStatuses
                deviceStatusRepository.queryDeviceStatuses(),
                // petLocations
                ralsaVioRepository.queryPetLocations()
            ) { pets,
                devices,
                geofences,
                statuses,
                locations ->

                return@combine when {
                    // Yields null when pets or devices are null or empty, or when geofences did
                    // not load successfully. The collector skips null, so the last posted data
                    // stays visible.
                    pets.data.isNullOrEmpty() ||
                            devices.data.isNullOrEmpty() ||
                            geofences !is Resource.DataResourceSuccess<List<Geofence?>?> -> null
                    else -> GarlaTorData(
                        filterPetsWithRecentLocation(pets.data, locations),
                        filterCollarDevices(devices.data),
                        geofences.data,
                        statuses.toMutableList(),
                        locations?.toMutableList()
                    )
                }
            }.collect {
                it?.let { data -> mutableGarlaTorData.postValue(data) }
            }



        }
    }


    fun sendBluetoothAction(action: BluetoothActionRequest){
        viewModelScope.launch {
            getServiceConnection()?.bleService?.let { bind ->
               var response =  bind.sendAction(productId, action)?.firstOrNull()
            }
        }
    }

    private val mutableInfoText = SingleLiveEvent<String>()
    val infoText: LiveData<String> = mutableInfoText

    fun sendRefreshLocationAction() {
        viewModelScope.launch {
            // Does nothing until the initial combined data has been posted.
            if (garlaTorData.value == null) return@launch

            val forceRefreshCommand = Action.FORCE_REFRESH
            val actionRequest = ActionRequest(forceRefreshCommand.command).apply {
                this.petId = getPetId()
                this.deviceId = getDeviceIdValue()
                // Setting endTime equal to startTime gives the request a zero-length time window.
                this.endTime = this.startTime
            }

            // BLE is used only when the service exists and reports a connection for the current
            // productId. Otherwise the request goes through the repository.
            if (bleService != null && isBleConnected()) {
                AppLogger.log("ble service available")
                sendBluetoothAction(actionRequest.toBluetoothActionRequest())
            } else {
                AppLogger.log("send request with deviceId ${getDeviceIdValue()}")
                val deviceId = getDeviceIdValue()
                val response = deviceRepository.requestQueueAction(deviceId, actionRequest)

                if (response is NetworkResponse.Success) {
                    // Only a successful queue response restarts polling, with both the delay and
                    // the period set to 5 s. On failure the existing timer state is left as it is.
                    startPolling(5000)
                }
            }
            // Runs on both paths and whatever the result, as long as data was loaded.
            ForceRefreshTracker.recordForceRefreshRequest(getPetId())
        }
    }

    fun isBleConnected(): Boolean =
        getServiceConnection()?.bleService?.isConnected(productId) ?: false

    private fun filterPetsWithRecentLocation(
        pets: List<Pet>,
        petLocations: List<RalsaVio>?
    ) = pets.filter { pet ->
        val location = petLocations?.firstOrNull { it.petId == pet.id.toInt() }
        // A pet with no matching location, or with only an old one, is dropped from the map data.
        // Only the first location whose petId matches is checked.
        location?.let { isLocationRecent(it) } ?: false
    }

    private fun isLocationRecent(location: RalsaVio): Boolean {
        // With a two-hour window, a location from 1 h 59 min ago is kept and one from 2 h 1 min
        // ago is not.
        return location.zonedDateTime.isAfter(ZonedDateTime.now().minusHours(2L))
    }

    private fun filterCollarDevices(devices: List<Device>) = devices.filter { device ->
        return@filter (device.isFreedomCollar() || device.isCatCollar())
    }

    /**
     * Omitted arguments store -1 for the device and an empty productId. With an empty productId,
     * isBleConnected asks the service about an empty id.
     */
    fun setSelectedPet(petId: Int, deviceId: Int = -1, productId: String = "") {
        this.petId = petId
        this.deviceId = deviceId
        this.productId = productId
    }

    fun setSelectedMarker(selectedPetMarkerData: SelectedPetMarkerData) {
        this.petId = selectedPetMarkerData.petId
        this.deviceId = selectedPetMarkerData.deviceId ?: -1
        this.productId = selectedPetMarkerData.productId.orEmpty()
    }

    fun connectDevice(device: BluetoothDevice) =
        getServiceConnection()?.bleService?.connect(device)

    fun postInfoText(text: String){
        mutableInfoText.postValue(text)
    }

    fun cancelPolling() {
        timer?.cancel()
    }

    fun feetToMeters(feet: Float): Double {
        // For example, 10 ft gives 10 × 0.3048 = 3.048 m.
        return feet * 0.3048
    }

    fun getDeviceIdValue(): Int = deviceId

    fun postPet(pet: Pet){
        mutablePet.postValue(pet)
    }

    fun pickLatestTimestamp(
        status: DeviceStatus?,
        location: RalsaVio?,
    ): String? {
        // Both exist: compare the location time with the status time shifted by the idle period
        if (status != null && location != null) {
            val locationTime = DateTimeUtils.parseUtc(location.posted)
            val statusTime = DateTimeUtils
                .parseUtc(status.lastUpdated)
                .minusSeconds(status.idleSeconds.toLong() + 500)
            // Example: lastUpdated 12:00:00 with idleSeconds 100 gives statusTime 12:00:00 − 600 s
            // = 11:50:00. A location posted at 11:55:00 is later, so the status time is returned.
            // When idleSeconds is 0 the location time is always returned. When only a status is
            // present, the method returns null.
            return if (status.idleSeconds > 0 && locationTime.isAfter(statusTime)) {
                status.lastUpdated
            } else {
                location.posted
            }
        }

        // Only location exists, use it
        if (location != null) {
            return location.posted
        }

        return null
    }

    fun startPolling(timeout: Long = 45000) {
        cancelPolling()
        timer = Timer().apply {
            // The first run happens after one full timeout and then repeats every timeout ms, 45 s
            // by default. Each run launches a separate fetchStatusAndLocation coroutine.
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    fetchStatusAndLocation()
                }
            }, timeout, timeout)
        }
    }

    companion object
}
