/*
 * Builds one list that mixes geofences and shield devices, sorted by id, and can filter it by pet.
 * fetchPetsGeofencesAndTagz combines the geofence, device and pet flows. Once all three succeed,
 * it splits devices into collars and shields, loads linked pets per shield, rebuilds geofenceItems
 * and calls applyPetFilter, which posts the visible list. Geofence and shield edits go to the
 * server first. Only on success are they stored locally and followed by a BLE check-for-actions
 * message to the collars of affected pets. selectedPetId outlives each fetch, so the current
 * filter is reapplied whenever data changes.
 */
package com.tordavio.client.features.geofence.ui.geofencelist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.common2.ReleaseChecker
import app.common2.ScopeProvider
import app.common2.resolveScope
import events.DeviceUpdateEvents
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.device.model.LinkedPet
import com.tordavio.client.features.device.model.ShieldSettings
import com.tordavio.client.features.device.model.UpdateShieldSettingsRequest
import com.tordavio.client.features.geofence.model.GeoPoint
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofenceAndTagzListItem
import com.tordavio.client.features.geofence.model.GeofenceListItem
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.geofence.model.TagzListItem
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import com.tordavio.client.ui.base.BleServiceViewModel
import com.google.android.gms.maps.model.LatLng
import resource.Resource
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GeofenceListViewModel(
    scopeProvider: ScopeProvider, private val repo: GeofenceRepository,
    private val petsRepo: PetsRepository, private val deviceRepo: DeviceRepository,
    application: Application
) : BleServiceViewModel(application) {
    /**
     * Resolved once in init and shared by every coroutine this class launches.
     */
    private val scope: CoroutineScope
    /**
     * Holds the running combine collection, so a new fetch can cancel the old one and only one
     * collection writes shared state.
     */
    private var fetchJob: Job? = null
    /**
     * Unfiltered list rebuilt on every successful combined emission; applyPetFilter reads from it
     * rather than from the repositories.
     */
    val geofenceItems = ArrayList<GeofenceAndTagzListItem>()
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _listItems = MutableLiveData<List<GeofenceAndTagzListItem>>()
    val listItems: LiveData<List<GeofenceAndTagzListItem>> = _listItems
    /**
     * Keyed by shield device id. Entries persist across fetches, so a failed linked-pets request
     * leaves the previous value in place.
     */
    private val linkedPetsByDevice = HashMap<Int?, List<LinkedPet?>?>()
    /**
     * Collects pets separately from the fetch pipeline; in release-like builds only dogs pass
     * filterPets.
     */
    val pets: LiveData<List<Pet>> = petsRepo.getPets(false).map { listResource ->
        filterPets(
            listResource.data, ReleaseChecker.isReleaseLike
        )
    }.asLiveData()
    /**
     * Int.MAX_VALUE acts as "no pet selected" and makes applyPetFilter show every item.
     */
    var selectedPetId = Int.MAX_VALUE
        private set
    /**
     * Collars that have a nonzero petId; the send-check methods use it to map a pet to a device
     * productId.
     */
    private var devices: List<Device> = emptyList()
    var collars: List<Device> = emptyList()

    /**
     * Runs after all property initializers above, so the lists, map and scope exist before the
     * first fetch starts.
     */
    init {
        this.scope = resolveScope(scopeProvider)
        fetchPetsGeofencesAndTagz()
    }

    /**
     * For each pet on the geofence, finds the first collar whose petId equals the pet id parsed as
     * an Int. If one is found and a BLE service is present, it sends that device a
     * check-for-actions message; other pets are skipped.
     */
    private fun sendCheckForGeofencePets(updatedGeofence: Geofence) {
        for (checkForGeofencePet in updatedGeofence.pets) {
            val correspondingDevice = devices.stream()
                .filter { d -> d.petId == checkForGeofencePet.id.toInt() }
                .findFirst().orElse(null)

            if (correspondingDevice != null) {
                // Copied to a local so the null check and the call use the same reference.
                val bleService = this.bleService
                if (bleService != null) {
                    bleService.sendCheckForActions(
                        this.scope,
                        correspondingDevice.productId
                    )
                }
            }
        }
    }

    private fun sendCheckForShieldPets(updatedTagz: Device) {
        // Callers must pass a shield device: the cast fails for any other settings type.
        val updatedTagzSettings = updatedTagz.settings as ShieldSettings
        for (checkForGeofencePet in updatedTagzSettings.pets) {
            val correspondingDevice =
                devices.stream().filter { d -> d.petId == checkForGeofencePet.petId }
                    .findFirst().orElse(null)

            if (correspondingDevice != null) {
                val bleService = this.bleService
                if (bleService != null) {
                    bleService.sendCheckForActions(
                        this.scope,
                        correspondingDevice.productId
                    )
                }
            }
        }
    }

    /**
     * Returns null for an empty list rather than an empty one; fetchPetsGeofencesAndTagz only
     * calls it with a nonempty list.
     */
    private fun filterShieldDevices(devices: List<Device>): List<Device>? {
        return (if (devices.isNotEmpty()) devices.stream()
            .filter { shield -> shield.deviceType == DeviceType.SHIELD.value }
            .collect(Collectors.toList()) else null)
    }

    /**
     * Maps each linked pet to the Pet with the same numeric id, keeping link order. Links with no
     * matching Pet are dropped, and a null link list gives an empty result.
     */
    private fun findLinkedPets(pets: List<Pet>?, devices: List<LinkedPet?>?): List<Pet> {
        val assignedPets =
            java.util.ArrayList<Pet>()
        if (devices != null) {
            for (myDevice in devices) {
                val pet =
                    pets?.firstOrNull { p -> p.id.toInt() == myDevice!!.petId }
                if (pet != null) {
                    assignedPets.add(pet)
                }
            }
        }
        return assignedPets
    }

    /**
     * Linked pets come from linkedPetsByDevice, so this must run after those are loaded. Example:
     * geofences 3 and 7 plus shield 5 yield the order 7, 5, 3.
     */
    private fun buildListItems(
        geofences: List<Geofence>?,
        tagz: List<Device>?,
        pets: List<Pet>?
    ): List<GeofenceAndTagzListItem> {
        val result =
            ArrayList<GeofenceAndTagzListItem>()
        if (!geofences.isNullOrEmpty()) {
            for (geofence in geofences) {
                result.add(GeofenceListItem(geofence.id.toInt(), geofence))
            }
        }
        if (!tagz.isNullOrEmpty()) {
            for (shield in tagz) {
                val assignedPets: List<Pet> = findLinkedPets(pets, linkedPetsByDevice[shield.id])
                result.add(TagzListItem(shield.id, shield, assignedPets))
            }
        }
        result.sortWith(GeofenceItemComparator())
        return result.toList()
    }

    /**
     * A null list becomes empty and a release build keeps only dogs; otherwise the same list is
     * returned unfiltered.
     */
    fun filterPets(petList: List<Pet>?, isRelease: Boolean): List<Pet> {
        return if (petList == null) emptyList() else if (isRelease) petList.stream()
            .filter { p -> p.isADog() }.collect(Collectors.toList()) else petList
    }

    /**
     * Each call builds a new LiveData from a fresh repository flow.
     */
    fun getPetOptions(): LiveData<List<Pair<Int, String>>> {
        return petsRepo.getPetOptions(
            this.scope
        ).asLiveData()
    }

    /**
     * Nothing local changes unless the server call succeeds; failures are not reported to the UI.
     */
    fun updateGeofence(geofence: Geofence) {
        scope.launch {
            val result = repo.requestUpdateGeofence(geofence)
            if (result is NetworkResponse.Success<*>) {
                WagzAnalytics.instance
                    .actionEvent("geofence_updated", Pair("geofenceId", geofence.id))
                repo.insertGeofence(geofence)
                sendCheckForGeofencePets(geofence)
            }
        }
    }

    fun updateTagz(updatedTagz: Device) {
        scope.launch {
            val tagzSettings = updatedTagz.settings as ShieldSettings
            // Only the active flag is sent to the server, although the whole device is stored
            // locally on success.
            val req = UpdateShieldSettingsRequest(
                active = tagzSettings.active
            )
            val result = deviceRepo.updateShieldSettings(updatedTagz.id, req)
            if (result is NetworkResponse.Success<*>) {
                WagzAnalytics.instance.actionEvent(
                    "tagz_updated",
                    Pair("deviceId", updatedTagz.id.toString())
                )
                deviceRepo.insertDevice(updatedTagz)
                sendCheckForShieldPets(updatedTagz)
                // Runs last, after the local insert, so listeners see the stored device.
                DeviceUpdateEvents.notifyDeviceUpdated(updatedTagz.id.toString())
            }
        }
    }

    /**
     * One LatLng per point, in the same order.
     */
    fun toLatLngs(geoPoints: List<GeoPoint>): List<LatLng> {
        val result = ArrayList<LatLng>()
        for (geoPoint in geoPoints) {
            result.add(LatLng(geoPoint.lat, geoPoint.lng))
        }
        return result
    }

    fun fetchPetsGeofencesAndTagz() {
        // Loading is shown before the previous job is cancelled, so a refetch always starts in the
        // loading state.
        this._loading.postValue(true)
        fetchJob?.cancel()
        fetchJob = scope.launch {
            // combine waits until each source has emitted once, then reruns the block whenever any
            // source emits again.
            combine(
                repo.getGeofences(),
                deviceRepo.getDevices(),
                petsRepo.getPets(false)
            ) { geofenceResponse, deviceResponse, petResponse ->
                // Yields null until all three sources have loaded successfully
                if ((geofenceResponse is Resource.DataResourceSuccess<*>)
                    && (deviceResponse is Resource.DataResourceSuccess<*>)
                    && (petResponse is Resource.DataResourceSuccess<*>)
                ) {
                    val myDevices = deviceResponse.data
                    // Example: collars with petIds 4 and 0 give collars of both but devices of
                    // only the petId 4 collar.
                    collars = if (!myDevices.isNullOrEmpty()) myDevices.stream()
                        .filter { d -> d.isACollar() }.collect(Collectors.toList()) else emptyList()
                    devices = if (collars.isNotEmpty()) collars.stream()
                        .filter { d -> d.petId != 0 }.collect(Collectors.toList()) else emptyList()
                    // The emptiness guard means filterShieldDevices never gets an empty list here.
                    val myShieldTagz =
                        if (!myDevices.isNullOrEmpty()) filterShieldDevices(
                            myDevices
                        ) else emptyList()
                    val myPets: List<Pet> = filterPets(petResponse.data, ReleaseChecker.isReleaseLike)
                    if (myShieldTagz != null) {
                        for (tagz in myShieldTagz) {
                            // Runs one request per shield, in sequence, inside the combine block,
                            // so every shield's lookup finishes before the list is rebuilt.
                            val result = deviceRepo.getLinkedPetsForDevice(tagz.id)
                            if (result is NetworkResponse.Success<*>) {
                                linkedPetsByDevice[tagz.id] = (result.body as BaseResponse<List<LinkedPet?>?>).data
                            }
                        }
                    }
                    // Cleared and refilled in place, so geofenceItems keeps the same list object
                    // across fetches.
                    geofenceItems.clear()
                    geofenceItems.addAll(
                        buildListItems(
                            geofenceResponse.data,
                            myShieldTagz,
                            myPets
                        )
                    )
                    // Reapplies the saved filter to the new data. Its Unit result is the non-null
                    // value that lets collect clear loading.
                    applyPetFilter(selectedPetId)
                } else null
            }.collect { v ->
                if (v != null) {
                    _loading.postValue(false)
                }
            }
        }
    }

    /**
     * Geofence items match when one of their pets has an id string equal to the selected id and
     * fenceActive is true. Shield items match on an assigned pet's numeric id. Example: for id 12,
     * a geofence whose pet "12" has fenceActive false is left out.
     */
    fun applyPetFilter(petId: Int) {
        selectedPetId = petId
        val listItems = ArrayList<GeofenceAndTagzListItem>()
        if (selectedPetId == Int.MAX_VALUE) {
            listItems.addAll(geofenceItems)
        } else {
            for (item in geofenceItems) {
                if (item is GeofenceListItem) {
                    for (pet in item.geofence.pets) {
                        if (pet.id.equals(selectedPetId.toString(), ignoreCase = true) && ((pet.fenceActive != null) && pet.fenceActive!!)) {
                            listItems.add(item)
                            break
                        }
                    }
                } else if (item is TagzListItem) {
                    for (pet in item.assignedPets) {
                        if (pet.id.toInt() == selectedPetId) {
                            listItems.add(item)
                            break
                        }
                    }
                }
            }
        }
        // Posted here as well as in the fetch collector, so direct filter calls from the UI also
        // clear loading.
        _loading.postValue(false)
        _listItems.postValue(listItems)
    }

    /**
     * Stores the id first so the fetch's call to applyPetFilter uses it. The list only updates
     * once all three sources succeed.
     */
    fun selectPetAndFetch(petId: Int) {
        this.selectedPetId = petId
        fetchPetsGeofencesAndTagz()
    }
}
