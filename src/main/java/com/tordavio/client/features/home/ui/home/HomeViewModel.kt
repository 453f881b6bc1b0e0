/*
 * Backs a home screen that lists the user's pets with their paired collars, tracks walks in
 * progress, and reports offline state, hardware warnings and subscription banners. On construction
 * it checks unread notifications, connects the web socket, starts watching connectivity and caches
 * performance update intervals. fetchPetsAndDevices combines the pet and device flows into one
 * PairedPetsAndDevices value. The first successful value starts a device status query whose
 * results add or remove entries in the ongoing-walk list. A 45-second timer posts refresh
 * triggers, and onCleared stops the timer and unregisters the network callback.
 */
package com.tordavio.client.features.home.ui.home

import android.annotation.SuppressLint
import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordavio.client.bluetooth.model.BluetoothActionRequest
import com.tordavio.client.bluetooth.model.BluetoothDeviceConnectionInfo
import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.client.features.device.model.Action
import com.tordavio.client.features.device.model.ActionRequest
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.device.model.DeviceStatusRepository
import com.tordavio.client.features.events.model.EventsRepository
import com.tordavio.client.features.home.model.OngoingWalk
import com.tordavio.client.features.home.model.PairedPet
import com.tordavio.client.features.home.model.PairedPetsAndDevices
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import com.tordavio.client.ui.base.BleServiceViewModel
import com.tordavio.wagz.R
import app.common2.SingleLiveEvent
import app.common2.DateTimeUtils
import app.device.DevicePerformanceHelper
import app.device.DevicePrefs
import app.device.usecases.GetPerformanceSettingsUseCase
import app.device.usecases.UpdateDeviceStatusForWalkModeUseCase
import app.events.utils.EventsUtils
import app.preferences.ForceRefreshTracker
import app.preferences.PetOrderStore
import warnings.HardwareWarningPrefs
import subscription.GetSubscriptionMessageUseCase
import socket.WebSocketProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import connection.DeviceConnectionEvents
import resource.Resource
import java.util.Timer
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import java.util.TimerTask

@StabilityInferred(parameters = 0)
class HomeViewModel(
    petsRepo: PetsRepository,
    private val deviceRepo: DeviceRepository,
    private val deviceStatusRepo: DeviceStatusRepository,
    webSocketProvider: WebSocketProvider,
    eventsRepo: EventsRepository,
    private val getSubscriptionMessageUseCase: GetSubscriptionMessageUseCase,
    private val updateDeviceStatusForWalkModeUseCase: UpdateDeviceStatusForWalkModeUseCase,
    private val getPerformanceSettingsUseCase: GetPerformanceSettingsUseCase,
    private val app: Application
) : BleServiceViewModel(app) {

    /**
     * Set when the status query starts and never reset. Every successful emission calls
     * queryDeviceStatus, but the status collector is launched at most once per view model.
     */
    private var deviceStatusQueried = false
    /**
     * Held so stopRefreshTimer, and through it onCleared, can cancel the running timer.
     */
    private var refreshTimer: Timer? = null
    /**
     * Kept so onCleared can unregister the callback registered in monitorNetwork. It stays null
     * when the connectivity service was unavailable.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val petsRepository = petsRepo

    private val _pairedPetsAndDevices = MutableLiveData<Resource<PairedPetsAndDevices>>()
    val pairedPetsAndDevices: LiveData<Resource<PairedPetsAndDevices>> = _pairedPetsAndDevices

    /**
     * Starts as a mutable list. addWalk and removeWalk cast the current value back to MutableList
     * and edit it in place, so any value posted here must be mutable.
     */
    private val _ongoingWalks = MutableLiveData<List<OngoingWalk>>(mutableListOf())
    val ongoingWalks: LiveData<List<OngoingWalk>> = _ongoingWalks

    /**
     * Carries the geofences_paused or geofences_resumed text built when a walk is added or removed
     * with paused set.
     */
    private val _pauseMessage = SingleLiveEvent<String>()
    val pauseMessage: LiveData<String> = _pauseMessage

    private val _walkStopped = SingleLiveEvent<Boolean>()
    val walkStopped: LiveData<Boolean> = _walkStopped

    private val _showHardwareWarning = SingleLiveEvent<Boolean>()
    val showHardwareWarning: LiveData<Boolean> = _showHardwareWarning

    private val _subscriptionMessage = SingleLiveEvent<String>()
    val subscriptionMessage: LiveData<String> = _subscriptionMessage

    private val _isOffline = MutableLiveData<Boolean>()
    val isOffline: LiveData<Boolean> = _isOffline

    /**
     * Posted only when removeWalk runs with updateWalk set, and carries the removed walk's
     * original start time.
     */
    private val _updatedWalk = SingleLiveEvent<OngoingWalk>()
    val updatedWalk: LiveData<OngoingWalk> = _updatedWalk

    /**
     * Set to true by the refresh timer every 45 seconds. This class never reads it back.
     */
    val mutableRefreshTrigger = MutableLiveData<Boolean>()
    val mutableRefreshComplete = MutableLiveData<Boolean>()

    /**
     * The steps run in this order on construction: unread-notification check, socket connect,
     * network monitoring, performance-settings caching.
     */
    init {
        EventsUtils.checkUnreadNotifications(viewModelScope, eventsRepo)
        webSocketProvider.connect()
        monitorNetwork()
        loadPerformanceSettings()
    }

    private fun monitorNetwork() {
        // Matches networks that have internet capability over Wi-Fi, cellular or Ethernet
        // transport.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        if (connectivityManager != null) {
            // Seeds the offline flag from the active network so the UI has a value before any
            // callback fires. If the service is missing, the else branch reports offline and
            // nothing later clears it.
            _isOffline.postValue(!isConnectedToNetwork(connectivityManager))
            val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        // postValue is used because ConnectivityManager delivers callbacks on its
                        // own thread, not the main thread.
                        _isOffline.postValue(false)
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        _isOffline.postValue(true)
                    }
                }
            networkCallback = callback
            connectivityManager.requestNetwork(networkRequest, callback)
        } else {
            _isOffline.postValue(true)
        }
    }

    /**
     * Checks transport type only, not whether internet access was validated. It returns false when
     * there is no active network or it has no Ethernet, Wi-Fi or cellular transport.
     */
    private fun isConnectedToNetwork(connectivityManager: ConnectivityManager): Boolean {
        var result = false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            result = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        }
        return result
    }

    private fun loadPerformanceSettings() {
        // Collects for the life of viewModelScope and recaches the update intervals on every
        // emission of the settings flow.
        viewModelScope.launch {
            deviceRepo.getAllPerformanceSettings().collect { settings ->
                DevicePerformanceHelper.cacheUpdateIntervals(settings)
            }
        }
    }

    private var fetchJob: Job? = null

    /**
     * Each call replaces the previous collection, so a refresh does not leave a second collector
     * running.
     */
    fun fetchPetsAndDevices() {
        // Cancelling first means a refresh never leaves two collectors posting into the same
        // LiveData.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            combine(
                petsRepository.getPets(),
                deviceRepo.getDevices()
            ) { pets, devices ->
                val orderedPets = if (pets.data != null && pets.data.isNotEmpty()) {
                    PetOrderStore.sortPetsByOrder(pets.data)
                } else emptyList()
                // Keeps only freedom and cat collars. Null device data stays null, and every pet
                // is then paired with no device.
                val filteredDevices = filterCollars(devices.data)
                val pairedPets = pairPetsWithDevices(orderedPets, filteredDevices)
                val result = PairedPetsAndDevices(pairedPets, filteredDevices)

                // Launches a settings fetch for every kept collar on every combined emission, not
                // just the first.
                filteredDevices?.let { fetchPerformanceSettingsForDevices(it) }

                // The loading state follows only the pets resource. A devices resource that is
                // still loading still yields success once pets are loaded.
                if (pets is Resource.Loading) Resource.Loading(result)
                else Resource.DataResourceSuccess(result)
            }
                .collectLatest {
                    _pairedPetsAndDevices.postValue(it)
                    if (it is Resource.DataResourceSuccess) {
                        // Only the first successful value has an effect here, because
                        // queryDeviceStatus guards itself with deviceStatusQueried.
                        queryDeviceStatus()
                    }
                    // The warning and banner are evaluated on every emission that has device data,
                    // including loading ones.
                    it.data?.devices?.let { devices ->
                        _showHardwareWarning.postValue(hasHardwareWarning(devices))

                        if (shouldShowSubscriptionBanner(devices)) {
                            val message = getSubscriptionMessageUseCase.execute(
                                context = app.applicationContext,
                                devices = devices
                            )

                            _subscriptionMessage.postValue(message)
                        }
                    }
                }
        }
    }

    private fun fetchPerformanceSettingsForDevices(devices: List<Device>) {
        if (devices.isNotEmpty()) {
            for (device in devices) {
                // One coroutine per device. The use case is invoked for its effects, and its
                // result is not used here.
                viewModelScope.launch {
                    getPerformanceSettingsUseCase(device.id)
                }
            }
        }
    }

    private fun filterCollars(devices: List<Device>?): List<Device>? =
        devices?.filter { it.isFreedomCollar() || it.isCatCollar() }

    private fun pairPetsWithDevices(
        pets: List<Pet>,
        devices: List<Device>?
    ): List<PairedPet> {
        // Keeps the sorted pet order. Each pet gets the first device whose petId equals pet.id as
        // an Int, or null. With pets 3 and 7 and one device of petId 7, the pairs are (3, null)
        // and (7, device).
        return pets.map { pet ->
            val device = devices?.find { it.petId == pet.id.toInt() }
            PairedPet(pet, device)
        }
    }

    private fun queryDeviceStatus() {
        if (!deviceStatusQueried) {
            deviceStatusQueried = true
            viewModelScope.launch {
                // The collector stays active for the view model's lifetime, so every new status
                // list re-runs the walk reconciliation.
                deviceStatusRepo.queryDeviceStatuses().collect { deviceStatusList ->
                    updateDevicesInWalkMode(deviceStatusList)
                }
            }
        }
    }

    private fun hasHardwareWarning(devices: List<Device>): Boolean {
        return if (!HardwareWarningPrefs.isHardwareWarningShown()) {
            // While the warning has not been dismissed, it is shown when any non-cat collar is
            // assigned to a pet (petId > 0). dismissHardwareWarning sets the preference that turns
            // this off.
            devices.filter { it.isACollar() && !it.isCatCollar() && it.petId > 0 }.isNotEmpty()
        } else {
            false
        }
    }

    @SuppressLint("MissingPermission")
    fun connectToDevices(discoveredDevices: List<DiscoveredBluetoothDevice>?) {
        // Does nothing unless the list is non-empty and a BLE service is bound. Each entry must
        // carry a non-null device, or the !! throws.
        if (!discoveredDevices.isNullOrEmpty() && serviceConnection?.bleService != null) {
            for (discoveredDevice in discoveredDevices) {
                serviceConnection?.bleService?.connect(discoveredDevice.device!!, { device ->
                    val deviceId = device.name
                    sendBluetoothAction(
                        deviceId,
                        ActionRequest(Action.QUERY_BLE_RESPONSE.command)
                            .toBluetoothActionRequest()
                    )
                })
            }
        }
    }

    fun forceRefreshDevices(refreshAllNow: Boolean) {
        pairedPetsAndDevices.value?.data?.pairedPets?.forEach {
            // Only paired pets with a device are considered. A refresh is sent when refreshAllNow
            // is true or the tracker reports the pet and device as due, and each send is recorded
            // per pet id.
            if (it.device != null && (refreshAllNow || ForceRefreshTracker.shouldForceRefresh(it.pet.id.toInt(), it.device.id))) {
                val request = ActionRequest(Action.FORCE_REFRESH.command)
                request.petId = it.pet.id.toInt()
                request.deviceId = it.device.id

                // Sends over Bluetooth by product id when a BLE service reference exists.
                // Otherwise the request is queued on the server by device id.
                if (bleService != null) {
                    sendBluetoothAction(it.device.productId, request.toBluetoothActionRequest())
                } else {
                    sendInternetAction(request)
                }

                ForceRefreshTracker.recordForceRefreshRequest(it.pet.id.toInt())
            }
        }
    }

    fun connectionStateLiveData(): LiveData<BluetoothDeviceConnectionInfo>? =
        serviceConnection?.bleService?.connectionStateLiveData

    fun isBleConnected(productId: String) = serviceConnection?.bleService?.isConnected(productId) ?: false

    fun sendBluetoothAction(
        productId: String,
        action: BluetoothActionRequest
    ) {
        viewModelScope.launch {
            // firstOrNull waits for the first response only and then stops collecting. With no
            // bound service, nothing is sent.
            serviceConnection?.bleService?.sendAction(productId, action)?.firstOrNull()
        }
    }

    /**
     * Returns null when there is no BLE service.
     */
    fun checkForActions(device: Device) =
        bleService?.sendCheckForActions(viewModelScope, device.productId)

    fun sendInternetAction(action: ActionRequest) {
        viewModelScope.launch {
            deviceRepo.requestQueueAction(action.deviceId, action)
        }
    }

    private fun getPetName(deviceId: Int): String? {
        // Reads the value already delivered to the main thread. It returns null before the first
        // fetch posts, or when no paired pet owns this device id.
        return _pairedPetsAndDevices.value?.data?.pairedPets?.firstOrNull {
            it.device?.id == deviceId
        }?.pet?.name
    }

    private fun updateDevicesInWalkMode(deviceStatusList: List<DeviceStatus>) {
        // For each status, an active walk is stopped if stale and listed otherwise, and an
        // inactive walk is removed from the list.
        if (deviceStatusList.isNotEmpty()) {
            viewModelScope.launch {
                deviceStatusList.forEach {
                    if (it.walkModeActive) {
                        val lastUpdatedTime = DateTimeUtils.parseUtc(it.lastUpdated)
                        val now = DateTimeUtils.fromEpochMillis()
                        val minutes = ChronoUnit.MINUTES.between(lastUpdatedTime, now)
                        // A walk is stale after more than 120 minutes without a status update. For
                        // example, updated at 10:00 and checked at 12:01 gives 121 and stops the
                        // walk; at 12:00 it gives 120 and does not.
                        if (minutes > 2 * 60L) {
                            val request = ActionRequest(Action.STOP_WALK.command).apply {
                                deviceId = it.deviceId
                            }

                            // The stop is queued on the server, the local walk is removed with
                            // updateWalk set so updatedWalk is posted, and the stored status is
                            // marked inactive with the request's start time.
                            sendInternetAction(request)

                            val petName = getPetName(it.deviceId)
                            removeWalk(
                                deviceId = it.deviceId,
                                paused = false,
                                petName = petName,
                                updateWalk = true
                            )
                            it.walkModeActive = false
                            it.lastUpdated = request.startTime
                            deviceStatusRepo.updateDeviceStatus(it.deviceId, it)
                        } else {
                            // addWalk ignores a device that is already listed, so repeated status
                            // emissions do not duplicate walks. The start time comes from the
                            // status's walkStartTime.
                            addWalk(
                                deviceId = it.deviceId,
                                paused = false,
                                petName = getPetName(it.deviceId),
                                startTime = DateTimeUtils.parseUtc(it.walkStartTime).toInstant().toEpochMilli()
                            )
                        }
                    } else {
                        // removeWalk returns early when no walk is listed, so walkStopped is
                        // posted only if a walk was actually removed.
                        removeWalk(
                            deviceId = it.deviceId,
                            paused = false,
                            petName = getPetName(it.deviceId),
                            updateWalk = false
                        )
                    }
                }
            }
        }
    }

    fun addWalk(deviceId: Int, paused: Boolean, petName: String?, startTime: Long? = null) {
        // Adding is a no-op when the device already has a walk. A null startTime means the current
        // time is used.
        if (findWalkIndex(deviceId) != null) return

        // The list currently held is edited in place and the same instance is posted again.
        val walks = (ongoingWalks.value as MutableList<OngoingWalk>?) ?: mutableListOf()
        val newWalk = OngoingWalk(deviceId, startTime ?: System.currentTimeMillis(), paused, petName)
        walks += newWalk

        _ongoingWalks.postValue(walks)

        if (paused) {
            val message = app.getString(R.string.geofences_paused, petName)
            _pauseMessage.postValue(message)
        }
    }

    fun removeWalk(deviceId: Int, paused: Boolean, petName: String?, updateWalk: Boolean) {
        // Removing is a no-op when the device has no listed walk.
        val index = findWalkIndex(deviceId) ?: return
        val walks = ongoingWalks.value as MutableList<OngoingWalk>

        val removedWalk = walks[index]
        walks.removeAt(index)
        _ongoingWalks.postValue(walks)

        // When paused, the resumed message is posted first and walkStopped follows 3 seconds
        // later. Otherwise walkStopped is posted at once.
        if (paused) {
            val message = app.getString(R.string.geofences_resumed, petName)
            _pauseMessage.postValue(message)
            viewModelScope.launch {
                delay(3000)
                _walkStopped.postValue(true)
            }
        } else {
            _walkStopped.postValue(true)
        }

        if (updateWalk) {
            // The posted walk keeps the removed walk's start time but takes the paused flag and
            // pet name passed in.
            val updatedWalk = OngoingWalk(deviceId, removedWalk.startTime, paused, petName)
            _updatedWalk.postValue(updatedWalk)
        }
    }

    private fun findWalkIndex(deviceId: Int): Int? {
        // Returns null when the list is null or no walk matches, rather than -1.
        return ongoingWalks.value?.indexOfFirst { it.deviceId == deviceId }?.takeIf { it >= 0 }
    }

    fun dismissSubscriptionBanner() {
        DevicePrefs.setSubscriptionBannerDismissed(true)
    }

    private fun shouldShowSubscriptionBanner(devices: List<Device>): Boolean {
        // Joins the ids of devices that need a subscription, for example ids 4 and 9 give "4,9".
        val devicesRequireSubscription = devices
            .filter { it.requiresSubscription() }
            .map { it.id }
            .joinToString(",")
        if (devicesRequireSubscription.isEmpty()) return false
        val devicesToCheck = DevicePrefs.getDevicesRequireSubscription()
        val devicesDismissed = DevicePrefs.isSubscriptionBannerDismissed()
        // The stored string is compared with contains. When it does not contain the current ids,
        // the dismissed flag is cleared and the new ids are stored.
        if (devicesToCheck?.contains(devicesRequireSubscription) != true) {
            DevicePrefs.setSubscriptionBannerDismissed(false)
            DevicePrefs.setDevicesRequireSubscription(devicesRequireSubscription)
        }
        // The return uses the dismissed flag read before any reset on this call.
        return !devicesDismissed
    }

    fun dismissHardwareWarning() {
        HardwareWarningPrefs.setHardwareWarningShown(true)
    }

    fun startRefreshTimer() {
        refreshTimer = Timer().apply {
            // The first trigger fires after 45 seconds and then every 45 seconds. The task runs on
            // the Timer's own thread, hence postValue.
            schedule(object : TimerTask() {
                override fun run() {
                    mutableRefreshTrigger.postValue(true)
                }
            }, 45000L, 45000L)
        }
    }

    fun stopRefreshTimer() {
        // Nulling the field makes repeated calls, including the one in onCleared, do nothing.
        refreshTimer?.let {
            it.cancel()
            it.purge()
            refreshTimer = null
        }
    }

    fun clearOldWalkEvents() {
        val multipleWalks = _ongoingWalks.value ?: return

        multipleWalks.forEach {
            // Days elapsed between the walk's start and now, in the system time zone
            val startTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(it.startTime), ZoneId.systemDefault())
            // A walk is cleared at two or more whole days elapsed: 49 hours gives 2 and clears,
            // while 47 hours gives 1 and does not. The walk itself stays in ongoingWalks.
            val days = Duration.between(startTime, LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())).toDays()
            if (days >= 2) {
                val key = it.deviceId
                DeviceConnectionEvents.clearWalkEvents(key)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopRefreshTimer()
        // Unregisters only if monitorNetwork registered a callback.
        networkCallback?.let {
            app.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it)
            networkCallback = null
        }
    }

    // Update the local device status when light is turned on
    fun updateDeviceStatusForLightOn(deviceId: Int, lightOn: Boolean) {
        viewModelScope.launch {
            // Changes nothing when no stored status exists for the device. Otherwise lastUpdated
            // is set to the current formatted time before saving.
            deviceStatusRepo.queryDeviceStatus(deviceId).firstOrNull()?.let {
                it.lightOn = lightOn
                it.lastUpdated = DateTimeUtils.formatEpochMillis()
                deviceStatusRepo.insertDeviceStatus(it)
            }
        }
    }

    // Update the local device status when walk mode changes
    fun updateDeviceStatusForWalkMode(deviceId: Int, walkModeActive: Boolean) {
        viewModelScope.launch {
            updateDeviceStatusForWalkModeUseCase(deviceId, walkModeActive)
        }
    }
}
