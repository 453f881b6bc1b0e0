/*
 * Backs a geofence add/edit screen: it loads the pets that can join a geofence, sends create,
 * update and delete requests through GeofenceRepository, and draws the fence polygon on a Google
 * map. Each request posts LOADING to the status LiveData and then SUCCESS or ERROR. A successful
 * create may post pet warning messages instead of SUCCESS. The pet loader in init fills
 * petProductIdMap as a side effect, and updateGeofence later reads that map to send BLE
 * check-for-actions, so the product ids exist only after the pet and device flows have produced
 * data.
 */
package com.tordavio.client.features.geofence.ui.addeditgeofence

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.geofence.api.CreateGeofencePayload
import com.tordavio.client.features.geofence.api.GeofenceLinkPetRequest
import com.tordavio.client.features.geofence.api.PetID
import com.tordavio.client.features.geofence.model.GeoPoint
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofencePet
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import com.tordavio.client.model.Status
import com.tordavio.client.ui.base.BleServiceViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.common2.ReleaseChecker
import app.common2.UiUtils
import mapdrawing.GeofenceSelection
import resource.Resource
import app.preferences.PetOrderStore

/**
 * The screen reads everything through the getter functions at the end of the class, because the
 * backing MutableLiveData fields stay private.
 */
class GeofenceDetailsViewModel(
    private val repository: GeofenceRepository,
    petsRepo: PetsRepository,
    deviceRepo: DeviceRepository,
    private val app: Application
) : BleServiceViewModel(app) {

    /**
     * Holds the last polygon drawn by drawGeofence so setPolygonEditable can toggle it. It stays
     * null until a non-empty point list is drawn.
     */
    private var mPolygon: Polygon? = null
    private val _pets = MutableLiveData<List<Pet>>()
    private val pets: LiveData<List<Pet>> = _pets
    private val _status = MutableLiveData<Status>()
    private val status: LiveData<Status> = _status

    /**
     * Keys are KEY_GEOFENCE_ALERTS and KEY_GEOFENCE_CORRECTIONS, and each value is a comma-joined
     * list of pet names built by postGeofenceWarnings.
     */
    private val _messages = MutableLiveData<HashMap<String, String>>()
    private val messages: LiveData<HashMap<String, String>> = _messages

    // Map to store productIds for each pet (petId -> productId)
    private val petProductIdMap = HashMap<String, String>()

    /**
     * combine emits again whenever either flow emits, once both have emitted at least once. Null
     * results are dropped, so only pairs where both sides succeeded replace the pet list.
     * postValue is used because collection runs on Dispatchers.IO.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            petsRepo.getPets(false)
                .combine(deviceRepo.getDevices(null, fetchRemote = false)) { pets, devices ->
                    val petList = if (pets is Resource.DataResourceSuccess) pets.data else null
                    val deviceList = if (devices is Resource.DataResourceSuccess) devices.data else null

                    // A loading or error resource on either side yields null, which leaves the
                    // previously posted list in place.
                    if (petList != null && deviceList != null) {
                        val filteredPets = filterPetsWithDevices(petList, deviceList)
                        PetOrderStore.sortPetsByOrder(filteredPets)
                    } else {
                        null
                    }
                }
                .collect { result -> result?.let { _pets.postValue(it) } }
        }
    }

    /**
     * Dogs are kept when any device carries their id. Cats are kept only in builds that are not
     * release-like and only when their device's plan enables geofences. Because || and &&
     * short-circuit, registerCatDevice never runs in release-like builds, so cats then get no
     * product id entry.
     */
    private fun filterPetsWithDevices(pets: List<Pet>, devices: List<Device>): List<Pet> {
        return pets.filter { pet ->
            (pet.isADog() && registerDogDevice(pet, devices)) ||
                    (!ReleaseChecker.isReleaseLike && pet.isACat() && registerCatDevice(pet, devices))
        }
    }

    /**
     * Takes the first device whose petId equals the pet id parsed as an Int and records that
     * device's productId. For example, pet id "12" and a device with petId 12 and productId "P9"
     * store map["12"] = "P9". toInt throws on a non-numeric id.
     */
    private fun registerDogDevice(pet: Pet, devices: List<Device>): Boolean {
        val petId = pet.id.toInt()
        val matchingDevice = devices.firstOrNull { it.petId == petId }
        matchingDevice?.let {
            petProductIdMap[petId.toString()] = it.productId
            return true
        }
        return false
    }

    private fun registerCatDevice(pet: Pet, devices: List<Device>): Boolean {
        val petId = pet.id.toInt()
        // The product id is stored before the plan check, so a cat whose plan lacks geofences is
        // filtered out but still has an entry in the map.
        val matchingDevice = devices.firstOrNull { it.petId == petId } ?: return false
        petProductIdMap[petId.toString()] = matchingDevice.productId
        return matchingDevice.planInfo?.featureFlags?.geofences == true
    }

    fun setPolygonEditable(editable: Boolean) {
        mPolygon?.let { GeofenceSelection.setEditable(it, editable) }
    }

    /**
     * Every selected pet is linked again, including pets that were already on the fence, and old
     * pets that are no longer selected are unlinked. These calls run one after another before the
     * update request. The status that gets posted depends only on the update response.
     */
    fun updateGeofence(
        geofence: Geofence,
        name: String,
        type: String,
        geofencePoints: List<LatLng>,
        selectedPets: List<Pet>
    ) {
        viewModelScope.launch {
            _status.postValue(Status.LOADING)

            val points = geofencePoints.map { GeoPoint(it.latitude, it.longitude) }
            val oldPets = geofence.pets
            // For example, old pets A and B with selected pets B and C give petsToRemove = [A].
            val petsToRemove = oldPets.filter { it.id !in selectedPets.map { pet -> pet.id } }

            // Link selected pets
            selectedPets.forEach { pet ->
                repository.requestLinkPetToGeofence(
                    pet.id,
                    geofence.id,
                    GeofenceLinkPetRequest(active = true, corrections = true, notifications = true)
                )
            }

            // Unlink removed pets
            petsToRemove.forEach { pet ->
                repository.requestUnLinkPetToGeofence(pet.id, geofence.id)
            }

            // Pets are left empty here because membership is changed through the link and unlink
            // calls above.
            val updatedGeofence = Geofence(
                id = geofence.id,
                userId = geofence.userId,
                name = name,
                type = type,
                active = geofence.active,
                area = points,
                pets = emptyList()
            )

            when (val response = repository.requestUpdateGeofence(updatedGeofence)) {
                is NetworkResponse.Success -> {
                    trackGeofenceEvent("geofence_updated", geofence.id)
                    // The body is cast unchecked and data is asserted non-null, so a success
                    // response with no data throws inside the coroutine and no final status is
                    // posted.
                    val responseBody = response.body as BaseResponse<Geofence>
                    repository.insertGeofence(responseBody.data!!)

                    // Send check-for-actions to affected pets
                    sendActionChecks(selectedPets, petsToRemove)

                    _status.postValue(Status.SUCCESS)
                }
                else -> _status.postValue(Status.ERROR)
            }
        }
    }

    /**
     * Sends to all selected pets and all removed pets. A pet with no entry in the product id map
     * is skipped, and nothing is sent while bleService is null.
     */
    private fun sendActionChecks(selectedPets: List<Pet>, removedPets: List<GeofencePet>) {
        // Send check-for-actions for pets added to geofence
        selectedPets.forEach { pet ->
            petProductIdMap[pet.id]?.let { productId ->
                bleService?.sendCheckForActions(viewModelScope, productId)
            }
        }

        // Send check-for-actions for pets removed from geofence
        removedPets.forEach { removedPet ->
            petProductIdMap[removedPet.id]?.let { productId ->
                bleService?.sendCheckForActions(viewModelScope, productId)
            }
        }
    }

    private fun trackGeofenceEvent(eventName: String, geofenceId: String) {
        WagzAnalytics.instance.actionEvent(eventName, Pair("geofenceId", geofenceId))
    }

    fun hasPointsChanged(
        originalPoints: List<GeoPoint>,
        selectedPoints: ArrayList<LatLng>
    ): Boolean {
        // Different counts mean a change without converting anything. Otherwise List equality
        // compares the points in order, so the same points listed in a different order count as
        // changed.
        if (originalPoints.size != selectedPoints.size) return true
        val convertedSelected = selectedPoints.map { GeoPoint(it.latitude, it.longitude) }
        return originalPoints != convertedSelected
    }

    fun hasPetsChanged(
        originalPets: List<GeofencePet>,
        selectedPets: List<Pet>
    ): Boolean {
        if (originalPets.size != selectedPets.size) return true

        // Sorting ignores order, so [1,2] and [2,1] are unchanged. Duplicates still count, so
        // [1,1] differs from [1,2].
        val originalIds = originalPets.map { it.id }.sorted()
        val selectedIds = selectedPets.map { it.id }.sorted()

        return originalIds != selectedIds
    }

    fun createGeofence(
        geofenceName: String,
        geofenceType: String,
        geofencePoints: List<LatLng>,
        selectedPets: List<Pet>
    ) {
        viewModelScope.launch {
            _status.postValue(Status.LOADING)

            val points = geofencePoints.map { GeoPoint(it.latitude, it.longitude) }
            // Each pet id is parsed with toInt, which throws on a non-numeric id before any
            // request is sent.
            val pets = selectedPets.map { PetID(it.id.toInt()) }

            val payload = CreateGeofencePayload(
                active = true,
                name = geofenceName,
                type = geofenceType,
                area = points,
                pets = pets
            )

            when (val response = repository.requestCreateGeofence(payload)) {
                is NetworkResponse.Success -> {
                    val geofence = (response.body as BaseResponse<Geofence>).data!!
                    trackGeofenceEvent("geofence_created", geofence.id)
                    repository.insertGeofence(geofence)

                    // Only a created fence that has pets, with GeofenceSelection enabled, goes
                    // through the warning check. Every other success posts SUCCESS directly.
                    if (geofence.pets.isNotEmpty() && GeofenceSelection.isEnabled()) {
                        postGeofenceWarnings(geofence.pets)
                    } else {
                        _status.postValue(Status.SUCCESS)
                    }
                }
                else -> _status.postValue(Status.ERROR)
            }
        }
    }

    /**
     * Collects the names of pets whose push setting is not "yes" or whose corrections setting is
     * not "on", compared case-insensitively. Pets without settings are skipped. For example, Rex
     * with push "no" and corrections "ON", plus Max with no settings, produces only
     * KEY_GEOFENCE_ALERTS = "Rex". When any message is posted, status is left at LOADING, so the
     * observer of messages has to finish the flow.
     */
    private fun postGeofenceWarnings(geofencePets: List<GeofencePet>) {
        val pushDisabledPets = mutableListOf<String>()
        val correctionsDisabledPets = mutableListOf<String>()

        geofencePets.forEach { pet ->
            val settings = pet.petGeofenceSettings ?: return@forEach
            if (!settings.sendPushNotification.equals("yes", true)) {
                // A null name is added as an empty string, which still counts toward the warning.
                pushDisabledPets.add(pet.name.orEmpty())
            }
            if (!settings.corrections.equals("on", true)) {
                correctionsDisabledPets.add(pet.name.orEmpty())
            }
        }

        if (pushDisabledPets.isNotEmpty() || correctionsDisabledPets.isNotEmpty()) {
            val messages = HashMap<String, String>()
            if (pushDisabledPets.isNotEmpty()) {
                messages["KEY_GEOFENCE_ALERTS"] = pushDisabledPets.joinToString(", ")
            }
            if (correctionsDisabledPets.isNotEmpty()) {
                messages["KEY_GEOFENCE_CORRECTIONS"] = correctionsDisabledPets.joinToString(", ")
            }
            _messages.postValue(messages)
        } else {
            _status.postValue(Status.SUCCESS)
        }
    }

    fun deleteGeofence(geofenceId: Int) {
        viewModelScope.launch {
            _status.postValue(Status.LOADING)
            // The local copy is removed only after the remote request succeeds. Otherwise ERROR is
            // posted.
            when (repository.requestDeleteGeofence(geofenceId)) {
                is NetworkResponse.Success -> {
                    repository.deleteGeofence(geofenceId)
                    trackGeofenceEvent("geofence_deleted", geofenceId.toString())
                    _status.postValue(Status.SUCCESS)
                }
                else -> _status.postValue(Status.ERROR)
            }
        }
    }

    fun drawGeofence(googleMap: GoogleMap, geofencePoints: List<LatLng>, enabled: Boolean) {
        // clear removes every overlay, including any earlier polygon. With an empty point list the
        // map is left blank and mPolygon still refers to the removed polygon.
        googleMap.clear()
        if (geofencePoints.isNotEmpty()) {
            val polygonOptions = PolygonOptions().apply {
                geofencePoints.forEach { add(it) }
            }
            mPolygon = googleMap.addPolygon(polygonOptions)
            mPolygon?.let { GeofenceSelection.setEditable(it, enabled) }

            val bounds = GeofenceSelection.boundsOf(geofencePoints)
            // The 16 dp padding is converted to pixels because newLatLngBounds takes its padding
            // in pixels.
            val padding = UiUtils.dpToPixels(app, 16f).toInt()
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    }

    fun getStatus(): LiveData<Status> {
        return status
    }

    fun getGeofence(geofenceId: String): LiveData<Geofence?> {
        // Each call wraps the repository flow in a new LiveData, so callers should observe the
        // returned instance instead of calling this again.
        return repository.getGeofence(geofenceId).asLiveData()
    }

    fun getMessages(): LiveData<HashMap<String, String>> {
        return messages
    }

    fun getPets(): LiveData<List<Pet>> {
        return pets
    }
}
