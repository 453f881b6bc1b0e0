/*
 * Drives a Bluetooth onboarding flow for one or more devices: it connects to each over the bound
 * BLE service, sends Wi-Fi credentials, requests activation, then links devices to cats chosen by
 * the user. Each request returns a flow from the BLE service, and its results become one-shot
 * events (connection, Wi-Fi result, activation, failure) that the screen observes. Lists such as
 * connectedDevices, activatedDevices and devices track progress across devices. A single countdown
 * timer is started before each Wi-Fi or activation request and cancelled when a result arrives. If
 * it runs out, whatever is held in onboardingCurrentState is posted as the onboarding state, and
 * pet links gathered in petAssignments are sent in one pass.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.DateTimeUtils
import app.common2.ReleaseChecker
import app.common2.SingleLiveEvent
import resource.Resource
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.bluetooth.model.ActivationRequest
import com.tordavio.client.bluetooth.model.WifiNotification
import com.tordavio.client.bluetooth.model.WifiSchema
import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.CurrentOnboardingState
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.MultiDeviceSetupItem
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.model.Pet
import com.tordavio.client.ui.base.BleServiceViewModel
import kotlinx.coroutines.launch

class PrinoTecOnboardingViewModel(
    val deviceRepository: DeviceRepository,
    val petsRepository: PetsRepository,
    application: Application
    ): BleServiceViewModel(application) {
    /**
     * Set true while cats or pet links are loading; Wi-Fi, activation and disconnect failure paths
     * also reset it to false.
     */
    private val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loading
    var wifiSetupDone = false
    var deviceActivating = false
    var activationDone = false
    var currentStep = 0
    private val connectedDevice = SingleLiveEvent<BluetoothDevice>()
    val getConnectedDevice: MutableLiveData<BluetoothDevice> = connectedDevice
    private val disconnectedDevice = SingleLiveEvent<BluetoothDevice>()
    val getDisconnectedDevice: MutableLiveData<BluetoothDevice> = disconnectedDevice
    private val wifiResult = SingleLiveEvent<Pair<WifiNotification, BluetoothDevice>>()
    val getWifiResult: LiveData<Pair<WifiNotification, BluetoothDevice>> = wifiResult
    private val activationResult = SingleLiveEvent<Pair<BluetoothDevice, String>>()
    val getActivation: LiveData<Pair<BluetoothDevice, String>> = activationResult
    private val deviceFailure = SingleLiveEvent<Pair<BluetoothDevice, String>>()
    val getDeviceFailure: LiveData<Pair<BluetoothDevice, String>> = deviceFailure
    private val onboardingState = SingleLiveEvent<CurrentOnboardingState>()
    val getOnboardingState: LiveData<CurrentOnboardingState> = onboardingState
    private val deviceCats = MutableLiveData<List<Pet>?>()
    val petsResult: LiveData<List<Pet>?> = deviceCats
    /**
     * Devices the user picked from a scan, kept up to date by toggleDiscoveredDevice.
     */
    val discoveredList = mutableListOf<DiscoveredBluetoothDevice>()
    val connectedDevices = mutableListOf<BluetoothDevice>()
    val activatedDevices = mutableListOf<BluetoothDevice>()
    val devices = mutableListOf<Device>()
    /**
     * Maps device id to pet id, so assigning a second pet to the same device replaces the first.
     */
    val petAssignments = HashMap<Int, Int>()
    val setupItems = mutableListOf<MultiDeviceSetupItem>()
    val connectNextEvent: LiveData<Boolean> = connected
    /**
     * Shared by addWifiNetwork and activateDevice; each starts it before its request and cancels
     * it when the BLE flow emits.
     */
    private val countdownTimer = OnboardingCountdownTimer(this)
    var onboardingCurrentState: CurrentOnboardingState? = null // Posted when the countdown runs out
    /**
     * Recomputed on each access from the current devices.
     */
    val catCollars: List<Device>
        get() = devices.filter { it.isCatCollar() }

    /**
     * Cats are requested as soon as the ViewModel is created, so the assignment step has them
     * ready.
     */
    init {
        getCats()
    }

    /**
     * Finds the newly activated device by the product id that activation returned, records it in
     * devices and stores the ssid it was set up on. Example: product id "X1" with ssid "Home" adds
     * the device whose productId is "X1" and inserts a network for its id and "Home". Non-success
     * emissions, or lists without that product, change nothing.
     */
    private fun getDeviceAndAddNetwork(productId: String, ssid: String) {
        viewModelScope.launch {
            deviceRepository.getDevices().collect { resource ->
                if (resource is Resource.DataResourceSuccess) {
                    val foundDevice = resource.data?.find { it.productId == productId }
                    if (foundDevice != null) {
                        devices.add(foundDevice)
                        val deviceNetwork = DeviceNetwork(foundDevice.id, ssid, 1)
                        deviceRepository.insertDeviceNetwork(deviceNetwork)
                        WagzAnalytics.instance.actionEvent(
                            "onboarding_device_activation_success",
                            Pair("productId", productId),
                            Pair("deviceId", foundDevice.id.toString())
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps only cats. The repository flow may emit more than once, and each emission clears
     * loading and replaces petsResult. A null data list is posted as null rather than as an empty
     * list.
     */
    fun getCats() {
        viewModelScope.launch {
            loading.postValue(true)
            petsRepository.getPets(false).collect { resource ->
                loading.postValue(false)
                val filtered = resource.data?.filter { it.isACat() }
                deviceCats.postValue(filtered)
            }
        }
    }

    fun isDeviceConnected(device: BluetoothDevice): Boolean = serviceConnection?.bleService?.isConnected(device) ?: false

    @SuppressLint("MissingPermission")
    fun activateDevice(device: BluetoothDevice, ssid: String) {
        viewModelScope.launch {
            countdownTimer.start()
            serviceConnection?.bleService?.activate(
                device.name, "https://api.example/", ActivationRequest(
                    UserPrefs.getUserId(),
                    UserPrefs.getJwt(),
                    ReleaseChecker.buildType
                )
            )?.collect { result ->
                countdownTimer.cancel()
                if (result.success) {
                    // Added before the event is posted so observers already see the device in
                    // activatedDevices.
                    activatedDevices.add(device)
                    // This launches its own coroutine and returns at once, so the device may not
                    // be in devices yet when observers receive the activation event below.
                    getDeviceAndAddNetwork(result.message!!, ssid)
                    activationResult.postValue(Pair(device, result.message))
                } else {
                    loading.postValue(false)
                    // result.data is passed through toString, so a null payload appears as "null"
                    // in the failure event and in analytics.
                    deviceFailure.postValue(Pair(device, result.data.toString()))
                    WagzAnalytics.instance.actionEvent(
                        "onboarding_device_activation_fail",
                        Pair("productId", device.name),
                        Pair("error", result.data.toString())
                    )
                }
            }
        }
    }

    /**
     * Membership uses DiscoveredBluetoothDevice equality, so tapping the same device twice selects
     * and then deselects it.
     */
    fun toggleDiscoveredDevice(device: DiscoveredBluetoothDevice) {
        if (discoveredList.contains(device)) {
            discoveredList.remove(device)
        } else {
            discoveredList.add(device)
        }
    }

    @SuppressLint("MissingPermission")
    fun addWifiNetwork(device: BluetoothDevice, ssid: String, password: String) {
        viewModelScope.launch {
            countdownTimer.start()
            serviceConnection?.bleService?.addWifiNetwork(
                device.name,
                WifiSchema(
                    ssid,
                    password,
                    "",
                    UserPrefs.getUserId(),
                    DateTimeUtils.formatEpochMillis()
                )
            )?.collect { result ->
                if (result.success) {
                    // Only a connected notification adds the device to connectedDevices, and a
                    // config failure clears loading. Any other notification is forwarded without
                    // side effects.
                    when (result.data) {
                        WifiNotification.WIFI_CONNECTED -> {
                            connectedDevices.add(device)
                            WagzAnalytics.instance.actionEvent(
                                "onboarding_wifi_setup_connected",
                                Pair("productId", device.name),
                                Pair("ssid", ssid)
                            )
                        }
                        WifiNotification.WIFI_CONFIG_FAIL -> {
                            loading.postValue(false)
                            WagzAnalytics.instance.actionEvent(
                                "onboarding_wifi_setup_fail",
                                Pair("productId", device.name),
                                Pair("ssid", ssid)
                            )
                        }
                        else -> {}
                    }
                    // Posted for every successful emission, including config failures and
                    // intermediate notifications, so observers decide what each one means. The !!
                    // throws if a success carries null data.
                    wifiResult.postValue(Pair(result.data!!, device))
                }
                // Cancelled on every emission, successful or not, so later notifications in the
                // same flow are no longer covered by the timeout.
                countdownTimer.cancel()
            }
        }
    }

    /**
     * Links each device to its pet one after another, and loading stays true until the last link
     * returns. Only successes are logged; all pairs stay in petAssignments.
     */
    fun assignPetsToDevices() {
        viewModelScope.launch {
            loading.postValue(true)
            petAssignments.forEach { deviceIdPair ->
                val deviceId = deviceIdPair.key
                val petId = deviceIdPair.value
                val response = deviceRepository.linkDevice(deviceId, petId)
                if (response is NetworkResponse.Success) {
                    WagzAnalytics.instance.actionEvent(
                        "onboarding_pet_assigned",
                        Pair("deviceId", deviceId.toString()),
                        Pair("petId", petId.toString())
                    )
                }
            }
            loading.postValue(false)
        }
    }

    /**
     * The first callback runs once the connection is made. The second runs on disconnect and
     * clears loading whatever reason it reports.
     */
    fun connectDevice(device: BluetoothDevice) {
        serviceConnection?.bleService?.connect(device, {
            connectedDevice.postValue(device)
        }) { _, _ ->
            disconnectedDevice.postValue(device)
            loading.postValue(false)
        }
    }

    fun disconnectDevice() = serviceConnection?.bleService?.disconnect()

    /**
     * Cancels the timer so it cannot post a timeout after the ViewModel is cleared.
     */
    override fun onCleared() {
        countdownTimer.cancel()
        super.onCleared()
    }

    private inner class OnboardingCountdownTimer(
        private val model: PrinoTecOnboardingViewModel
    ) : CountDownTimer(60000, 60000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() { // timed out: report the state the setup was in
            onboardingState.postValue(model.onboardingCurrentState)
        }
    }
}
