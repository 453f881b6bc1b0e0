/*
 * Backs a detail screen for one shield device. fetchTagzAndPets merges four repository streams
 * into one TagzAndPets snapshot, and updateShield and deleteDevice send changes to the server.
 * updateShield reads that snapshot with non-null assertions, so a fetch must have posted a result
 * first. While updateShield runs, the isUpdatingShield flag holds back newer fetch results from
 * the screen.
 */
package com.tordavio.client.features.geofence.ui.tagzdetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.PetsToDeviceAssignments
import com.tordavio.client.features.device.model.ShieldPet
import com.tordavio.client.features.device.model.ShieldSettings
import com.tordavio.client.features.device.model.UpdateShieldSettingsRequest
import com.tordavio.client.features.geofence.model.TagzAndPets
import com.tordavio.client.features.geofence.model.TagzInitialValues
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.request.DeviceUpdateRequest
import com.tordavio.client.ui.base.BleServiceViewModel
import events.DeviceUpdateEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.common2.SingleLiveEvent
import resource.Resource

class TagzDetailsViewModel(
    private val petsRepository: PetsRepository,
    private val deviceRepository: DeviceRepository,
    application: Application
) : BleServiceViewModel(application) {

    // Set while a shield update runs so that incoming fetch results don't overwrite the screen
    var isUpdatingShield: Boolean = false
    var isEditMode: Boolean = false

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _tagzDeleted = SingleLiveEvent<Boolean>()
    val tagzDeleted: SingleLiveEvent<Boolean> = _tagzDeleted

    private val _tagzUpdated = SingleLiveEvent<Boolean>()
    val tagzUpdated: LiveData<Boolean> = _tagzUpdated

    private val _tagzAndPets = SingleLiveEvent<TagzAndPets>()
    val tagzAndPets: LiveData<TagzAndPets> = _tagzAndPets

    /**
     * updateShield compares the new values against these to decide which requests to send; nothing
     * in this class assigns them.
     */
    var initialValues: TagzInitialValues = TagzInitialValues()

    private fun logEvent(event: String, deviceId: Int) {
        WagzAnalytics.instance.actionEvent(event, "deviceId" to deviceId.toString())
    }

    /**
     * Returns null without any BLE call when serviceConnection or its bleService is null.
     */
    private fun checkForActions(productId: String): Unit? {
        return serviceConnection?.bleService?.sendCheckForActions(viewModelScope, productId)
    }

    fun updateShield(deviceId: Int, newTagzValues: TagzInitialValues) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            isUpdatingShield = true
            // A rename request goes out only when the name differs; its result is not checked.
            if (newTagzValues.name != initialValues.name) {
                deviceRepository.requestUpdateDevice(
                    _tagzAndPets.value!!.tagzDevice,
                    DeviceUpdateRequest(newTagzValues.name)
                )
            }
            // petIds is compared as a string, so "1,2" against "2,1" counts as a change and runs
            // the full shield update.
            if (newTagzValues.petIds == initialValues.petIds) {
                isUpdatingShield = false
                _tagzUpdated.postValue(true)
                DeviceUpdateEvents.notifyDeviceUpdated(deviceId.toString())
                return@launch
            }

            val petIds = newTagzValues.petIds
            val petsToAdd = ArrayList<ShieldPet>()
            // The guard is needed because splitting an empty string gives one empty entry, which
            // toInt would reject. Any non-numeric entry still throws.
            if (petIds.isNotEmpty()) {
                petIds.split(",").toList().forEach {
                    petsToAdd.add(ShieldPet(it.toInt(), deviceId))
                }
            }

            // Pets that are currently on the shield but no longer selected get switched off
            val petsToRemove = ArrayList<ShieldPet>()
            // For example, if the shield holds pets 3 and 5 and the selection is "3,7", then
            // petsToAdd is 3 and 7, and pet 5 is sent with enforcement "off".
            _tagzAndPets.value!!.tagzDevice.getShieldSettings().pets.forEach { pet ->
                if (petsToAdd.firstOrNull { it.petId == pet.petId } == null) {
                    petsToRemove.add(ShieldPet(pet.petId, deviceId, shieldEnforcement = "off"))
                }
            }

            // One list carries additions first, then removals, so a single settings request covers
            // both.
            val shieldPets = object : ArrayList<ShieldPet>() {
                init {
                    addAll(petsToAdd)
                    addAll(petsToRemove)
                }
            }
            // The cast throws if the device's settings are not ShieldSettings. The current active
            // flag is passed through unchanged.
            val settings = _tagzAndPets.value!!.tagzDevice.settings as ShieldSettings
            deviceRepository.updateShieldSettings(
                deviceId,
                UpdateShieldSettingsRequest(shieldPets, settings.active)
            )

            // The BLE check for actions runs only when this batch reassignment succeeds. The
            // settings request above is sent either way.
            val response = deviceRepository.petsToDeviceBatch(
                deviceId,
                PetsToDeviceAssignments(petsToAdd.map { it.petId }, petsToRemove.map { it.petId })
            )
            if (response is NetworkResponse.Success) {
                shieldPets.map { it.petId }.forEach { petId ->
                    _tagzAndPets.value!!.getDeviceForPet(petId)?.let {
                        // Pets with no device found in the snapshot are skipped.
                        checkForActions(it.productId)
                    }
                }
            }
            logEvent("tagz_updated", deviceId)
            // The flag is cleared before posting, so the next fetch emission refreshes the screen
            // again.
            isUpdatingShield = false
            _tagzUpdated.postValue(true)
            DeviceUpdateEvents.notifyDeviceUpdated(deviceId.toString())
        }
    }

    fun deleteDevice(deviceId: Int) {
        _isLoading.postValue(true)
        // This runs on the IO dispatcher, which is why every update uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val response = deviceRepository.deleteDevice(deviceId)
            if (response is NetworkResponse.Success) {
                logEvent("tagz_deleted", deviceId)
                _tagzDeleted.postValue(true)
            }
            // A failed delete leaves the screen as it was, its buttons usable again.
            _isLoading.postValue(false)
        }
    }

    fun fetchTagzAndPets(deviceId: Int) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            // combine emits only after all four flows have emitted once, then again whenever any
            // of them emits. The mapper yields null until the device is present and all three
            // resources are Success.
            combine(
                deviceRepository.getDeviceOld(this, deviceId, false),
                deviceRepository.getLinkedPets(deviceId, true),
                petsRepository.getPets(false),
                deviceRepository.getDevices(fetchRemote = false)
            ) { device, linkedPets, pets, devices ->
                if (device != null && pets is Resource.Success && linkedPets is Resource.Success && devices is Resource.Success) {
                    // Only pets for which isADog() is true are kept. If the devices resource is
                    // Success but its data is null, this line throws.
                    TagzAndPets(device, devices.data!!, pets.data?.filter { it.isADog() }, linkedPets.data)
                } else {
                    null
                }
            }.collect { result ->
                if (result != null && !isUpdatingShield) {
                    _tagzAndPets.postValue(result)
                    _isLoading.postValue(false)
                }
            }
        }
    }
}
