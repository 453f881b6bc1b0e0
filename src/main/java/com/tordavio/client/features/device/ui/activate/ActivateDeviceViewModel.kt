/*
 * Activates a Bluetooth device through the bound BLE service and reports progress, success and
 * errors as LiveData for the UI. activateDevice collects the service's response flow and keeps the
 * latest message in statusMessage. On success it disconnects and calls getDeviceAndAddNetwork,
 * which looks for a device whose productId equals that message, then stores a network row for it
 * and logs an analytics event. Separately, init starts an asynchronous check that sets hasPets.
 */
package com.tordavio.client.features.device.ui.activate

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import resource.Resource
import app.common2.ReleaseChecker
import app.common2.SingleLiveEvent
import com.tordavio.client.bluetooth.model.ActivationRequest
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.ui.base.BleServiceViewModel
import kotlinx.coroutines.launch

class ActivateDeviceViewModel(
    petsRepo: PetsRepository,
    deviceRepo: DeviceRepository,
    savedStateHandle: SavedStateHandle,
    application: Application
) : BleServiceViewModel(application) {

    private val petsRepository = petsRepo
    private val deviceRepository = deviceRepo

    private val _activating = MutableLiveData<Boolean>()
    val activating: LiveData<Boolean> get() = _activating

    private val _successMessage = SingleLiveEvent<String>()
    val successMessage: LiveData<String> get() = _successMessage

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Holds the message from the latest activation response; getDeviceAndAddNetwork matches
     * productId against it, so it is set before that call.
     */
    var statusMessage = ""

    /**
     * Both values come from saved state and are force-unwrapped later, so a missing "device" or
     * "networkName" throws.
     */
    val device: BluetoothDevice? = savedStateHandle.get("device")
    val networkName: String? = savedStateHandle.get("networkName")
    /**
     * Stays false until the first pets emission, and each later emission overwrites it.
     */
    var hasPets = false

    companion object {
        const val SLOT_LIMIT = 8
    }

    init {
        checkForExistingPets()
    }

    private fun checkForExistingPets() {
        viewModelScope.launch {
            val pets = petsRepository.getPets(false)
            pets.collect { petResponse ->
                hasPets = !(petResponse.data == null || petResponse.data?.isEmpty() == true)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun activateDevice() {
        // Set before the coroutine starts, so the UI can show progress at once.
        _activating.postValue(true)
        viewModelScope.launch {
            serviceConnection?.bleService.let { bleService ->
                bleService?.activate(
                    device!!.name,
                    "https://api.service.example/",
                    ActivationRequest(UserPrefs.getUserId(), UserPrefs.getJwt(), ReleaseChecker.buildType)
                )?.collect { response ->
                    statusMessage = response.message ?: ""
                    // Every response is handled as it arrives, so one run can post both errors and
                    // a success.
                    if (response.success) {
                        // Insert the network into DB
                        getDeviceAndAddNetwork()

                        // Disconnect from the device after activation
                        serviceConnection?.bleService?.disconnect(device)

                        _successMessage.postValue(response.message)
                    } else {
                        // The error text is taken from response.data, not from response.message.
                        _errorMessage.postValue(response.data.toString())
                    }
                    // Cleared after each response, not only after the last one.
                    _activating.postValue(false)
                }
            }
            // Runs once collection ends, or at once when no service was available.
            _activating.postValue(false)
        }
    }

    private fun getDeviceAndAddNetwork() {
        viewModelScope.launch {
            // Every success emission runs the lookup again, so a matching device can be inserted
            // more than once.
            deviceRepository.getDevices().collect { res ->
                if (res is Resource.DataResourceSuccess) {
                    val network =
                        res.data?.firstOrNull { it.productId == statusMessage }
                    if (network != null) {
                        deviceRepository.insertDeviceNetwork(
                            DeviceNetwork(
                                network.id,
                                networkName!!,
                                1
                            )
                        )
                        // Logged only after the insert call returns for a matched device.
                        WagzAnalytics.instance.actionEvent(
                            "onboarding_device_activation_success",
                            "productId" to statusMessage,
                            "deviceId" to network.id.toString()
                        )
                    }
                }

            }
        }
    }
}
