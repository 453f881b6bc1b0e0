/*
 * Holds the state for the shield calibration intro screen. It starts loading the user's pets when
 * it is created and loads a device when asked, then sends link, rename and shield-settings calls
 * to the repositories. Inner collectors consume the repository flows and post their values into
 * LiveData, so the UI watches loading and pets instead of reading return values. The fetched
 * device is kept in a private field that updateDevice reads, so getDevice(deviceId) or setDevice
 * must supply one first. All the work runs in viewModelScope.
 */
package com.tordavio.client.features.device.ui.shieldcalibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import resource.Resource
import app.preferences.PetOrderStore

import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.ShieldPet
import com.tordavio.client.features.device.model.UpdateShieldSettingsRequest
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import com.tordavio.client.model.request.DeviceUpdateRequest

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ShieldCalibrationIntroViewModel(
    private val petsRepository: PetsRepository,
    private val deviceRepository: DeviceRepository
) : ViewModel() {

    private var device: Device? = null
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLiveData

    private val petsData = MutableLiveData<Resource<List<Pet>>>()
    val pets: LiveData<Resource<List<Pet>>> = petsData

    /**
     * Pets start loading as soon as the ViewModel exists, before any observer attaches. LiveData
     * keeps the last posted value for observers that attach later.
     */
    init {
        getPets()
    }

    private fun getPets() {
        viewModelScope.launch {
            petsRepository.getPets().collect(PetsCollector())
        }
    }

    fun getDevice(): Device? {
        return device
    }

    /**
     * Returns nothing. The result arrives through DeviceCollector, which stores the device and
     * switches loading on and off.
     */
    fun getDevice(deviceId: Int) {
        viewModelScope.launch {
            deviceRepository.getDevice(deviceId).collect(DeviceCollector())
        }
    }

    /**
     * Loading values pass through unchanged. Success and error values are both reduced to dogs in
     * the stored order before they are posted.
     */
    private inner class PetsCollector : FlowCollector<Resource<List<Pet>>> {
        override suspend fun emit(value: Resource<List<Pet>>) {
            when (value) {
                is Resource.Loading -> {
                    petsData.postValue(value)
                }
                is Resource.DataResourceSuccess -> {
                    petsData.postValue(Resource.DataResourceSuccess(dogsInOrder(value.data)))
                }
                is Resource.Error -> {
                    // Cached dogs, filtered and ordered as on success, travel with the error.
                    petsData.postValue(Resource.Error(value.throwable!!, dogsInOrder(value.data)))
                }
            }
        }
    }

    /** Only dogs are listed, in the stored pet order; no pets gives none. */
    private fun dogsInOrder(pets: List<Pet>?) =
        PetOrderStore.sortPetsByOrder(pets.orEmpty().filter { it.isADog() })

    /**
     * Only a success replaces the stored device. An error keeps the previous device and only
     * clears loading.
     */
    private inner class DeviceCollector : FlowCollector<Resource<Device>> {
        override suspend fun emit(value: Resource<Device>) {
            when (value) {
                is Resource.Loading -> {
                    loadingLiveData.postValue(true)
                }
                is Resource.DataResourceSuccess -> {
                    setDevice(value.data)
                    loadingLiveData.postValue(false)
                }
                is Resource.Error -> {
                    loadingLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * petIds is a comma-separated list of numbers. For example, "3,7" links pet 3 and then pet 7,
     * one call after the other. Every entry must parse as an Int, because toInt throws on anything
     * else.
     */
    fun linkDevice(deviceId: Int, petIds: String) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val ids = petIds.split(",")
            for (id in ids) {
                val petId = id.toInt()
                deviceRepository.linkDevice(deviceId, petId)
            }
            // This runs only after every link call in the loop has returned.
            loadingLiveData.postValue(false)
        }
    }

    fun setDevice(device: Device?) {
        this.device = device
    }

    /**
     * Unlike the other actions, loading is posted before the coroutine launches. A device must
     * already be stored, because getDevice()!! throws when none is.
     */
    fun updateDevice(nickname: String) {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            deviceRepository.requestUpdateDevice(getDevice()!!, DeviceUpdateRequest(nickname))
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Uses the same comma-separated format as linkDevice, but sends one request. For example,
     * "3,7" with device 5 becomes a single update holding ShieldPet(3, 5) and ShieldPet(7, 5).
     */
    fun updateShieldSettings(deviceId: Int, petIds: String) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val stringIds = petIds.split(",").map {
                ShieldPet(it.toInt(), deviceId)
            }
            deviceRepository.updateShieldSettings(
                deviceId,
                UpdateShieldSettingsRequest(stringIds)
            )
            loadingLiveData.postValue(false)
        }
    }
}
