/*
 * Drives a Wi-Fi setup screen for a Bluetooth-connected device: it scans for nearby 2.4 GHz
 * networks, lets the user pick or type one, and sends that network to the device through the BLE
 * service. Scan broadcasts arrive through a receiver registered in init and unregistered in
 * onCleared, and they fill scanResults in the same order as networkNames, so a list position can
 * be resolved in selectNetwork. The loading flag starts true and is cleared only by
 * finishLoadingIfReady, once both bluetoothReady and wifiReady are set. A network must be chosen
 * before addWifiNetwork or removeWifiNetwork runs, and their device notifications update the
 * stored network rows, the UI and analytics.
 */
package com.tordavio.client.features.device.ui.wifi

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tordavio.client.bluetooth.model.WifiNotification
import com.tordavio.client.bluetooth.model.WifiSchema
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.ui.base.BleServiceViewModel
import com.tordavio.wagz.R
import app.common2.DateTimeUtils
import app.common2.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Every BLE call goes through serviceConnection from BleServiceViewModel, and each one is skipped
 * without error when the connection or its service is null.
 */
class WifiSetupViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val deviceRepository: DeviceRepository,
    application: Application
) : BleServiceViewModel(application) {

    /**
     * Only trackWifiEvent reads this: 0 selects the onboarding event names keyed by productId, and
     * any other value selects names keyed by deviceId.
     */
    var setupMode: Int = 0 // 0 while onboarding

    /**
     * Holds one entry per distinct SSID, in the same order as the list published to networkNames,
     * so a list position indexes straight into it.
     */
    private var scanResults = ArrayList<ScanResult>()
    /**
     * Stays null until selectNetwork or enterManualNetwork runs, and checkWifiSchema refuses to
     * add or remove a network while it is null.
     */
    private var wifiSchema: WifiSchema? = null
    private val mutableNetworkNames = MutableLiveData<List<String>>()
    val networkNames = mutableNetworkNames as LiveData<List<String>>

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage = mutableErrorMessage as LiveData<String>

    // notification, network name
    private val mutableNotification = SingleLiveEvent<Pair<WifiNotification, String>>()
    /**
     * Each value pairs a device notification with the network name it concerns.
     */
    val notification = mutableNotification as LiveData<Pair<WifiNotification, String>>

    /**
     * Both messages are set with postValue, so the BLE callbacks below can update them from any
     * thread.
     */
    private val mutableSuccessMessage = MutableLiveData<String?>()
    val successMessage = mutableSuccessMessage as LiveData<String?>

    private val mutableFailureMessage = MutableLiveData<String?>()
    val failureMessage = mutableFailureMessage as LiveData<String?>

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading as LiveData<Boolean>

    private val mutableDeviceId = MutableLiveData<Int>()
    private val deviceId = mutableDeviceId as LiveData<Int>

    /**
     * A single instance is kept so that unregisterReceiver receives the same object that was
     * registered.
     */
    private val scanReceiver = WifiScanReceiver()

    /**
     * Readiness flags for finishLoadingIfReady; the Bluetooth flag is set on connection success
     * and also on failure, so either outcome can end loading.
     */
    private var bluetoothReady = false
    private var wifiReady = false

    init {
        // Set initial loading state
        mutableLoading.value = true
        // Registered on the application context, so scan broadcasts are received from creation
        // until onCleared.
        registerBroadcastReceivers(application)
    }
    // Save scan results to SavedStateHandle
    private fun saveScanResults(scanResults: List<ScanResult>) {
        // Keeps the filtered list so a later failed scan in startScan2 can fall back on it.
        savedStateHandle[SAVED_SCAN_RESULTS_KEY] = scanResults
    }

    // Retrieve scan results from SavedStateHandle
    private fun loadSavedScanResults(): List<ScanResult>? = savedStateHandle[SAVED_SCAN_RESULTS_KEY]

    // WifiScanReceiver to capture scan results
    inner class WifiScanReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Only the scan-results action is handled, because that is the only action the filter
            // registers.
            if (action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                processScanResults(context)
            }
        }
    }

    // Register the broadcast receiver to listen for scan results
    private fun registerBroadcastReceivers(context: Context) {
        val filter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        context.registerReceiver(scanReceiver, filter)
    }

    // Unregister the broadcast receiver when done
    override fun onCleared() {
        // Unregisters from the same application context used in init.
        unregisterBroadcastReceivers(getApplication())
    }

    private fun unregisterBroadcastReceivers(context: Context) {
        context.unregisterReceiver(scanReceiver)
    }

    /**
     * Gives false when there is no BLE service as well as when the device is not connected.
     */
    fun isDeviceConnected(productId: String): Boolean = serviceConnection?.bleService?.isConnected(productId) == true

    fun onBluetoothConnected(context: Context) {
        mutableSuccessMessage.postValue(context.getString(R.string.bluetooth_connection_success))
        bluetoothReady = true
        finishLoadingIfReady()
    }

    // Process scan results and populate network names
    @Suppress("DEPRECATION", "MissingPermission")
    private fun processScanResults(context: Context) {
        // The first scan broadcast marks Wi-Fi ready, even if the list later turns out empty.
        wifiReady = true
        finishLoadingIfReady()

        val networkSsids = ArrayList<String>()
        val results = ArrayList<ScanResult>()

        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Without fine location permission no results are read, so the list stays empty and the
        // no-networks error is shown.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            wifiManager.scanResults.forEach { scanResult ->
                // Skip if the frequency is not in the 2.4GHz band
                if (scanResult.frequency in 2400..2500) {
                    // Only add non-blank SSIDs that we haven't seen before
                    if (!scanResult.SSID.isNullOrBlank() &&
                        !networkSsids.contains(scanResult.SSID)) {
                        networkSsids.add(scanResult.SSID)
                        results.add(scanResult)
                    }
                }

                // Each call replaces the saved list, so after the last pass it holds every kept
                // result.
                saveScanResults(results)
            }
        }

        // Copied so that scanResults lines up index by index with networkSsids.
        scanResults = ArrayList(results)

        if (networkSsids.isNotEmpty()) {
            // Setting value directly works here because a receiver registered without a handler
            // runs on the main thread.
            mutableNetworkNames.value = networkSsids
        } else {
            mutableErrorMessage.value = context.getString(R.string.wifi_setup_no_networks_found)
        }
    }

    /**
     * On a successful request nothing more happens here; the receiver fills the list and clears
     * loading.
     */
    @Suppress("DEPRECATION", "MissingPermission")
    fun startScan2(context: Context) {
        // Set loading to true while scanning
        mutableLoading.value = true

        // Start a WiFi scan
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Request a single scan; on success the results are handled in the receiver
        val scanSuccess = wifiManager.startScan()

        // When the scan cannot be started, the last saved results are reused.
        if (!scanSuccess) {
            // Scan failed, try to use cached results
            val savedResults = loadSavedScanResults()
            if (!savedResults.isNullOrEmpty()) {
                // Use saved results
                scanResults = ArrayList(savedResults)
                // The saved list was already filtered, so these names are distinct and non-blank.
                val networkSsids = savedResults.map { it.SSID }
                mutableNetworkNames.value = networkSsids
            } else {
                // No saved results, show error
                mutableErrorMessage.value = context.getString(R.string.wifi_setup_no_networks_found)
            }

            // Hide loading if bluetooth and wifi are both ready
            finishLoadingIfReady()
        }
    }

    /**
     * Position is an index into networkNames. An empty list leaves any earlier selection
     * unchanged.
     */
    fun selectNetwork(position: Int) {
        if (scanResults.isNotEmpty()) {
            val ssid = scanResults[position].SSID!!
            val capabilities = scanResults[position].capabilities!!
            val dateTime = DateTimeUtils.formatEpochMillis()
            // The password starts empty until setNetworkPassword fills it. Capabilities is the
            // security string of the scan result, such as "[WPA2-PSK-CCMP][ESS]".
            wifiSchema = WifiSchema(ssid, "", capabilities, UserPrefs.getUserId(), dateTime)
        }
    }

    fun enterManualNetwork(ssid: String) {
        val dateTime = DateTimeUtils.formatEpochMillis()

        // A typed network has no scan result, so its capabilities are empty.
        wifiSchema = WifiSchema(ssid, "", "", UserPrefs.getUserId(), dateTime)

        // This counts as Wi-Fi ready for the next finishLoadingIfReady call.
        wifiReady = true
    }

    fun setNetworkPassword(password: String) {
        // Does nothing if no network has been chosen yet.
        wifiSchema?.password = password
    }

    fun checkWifiSchema(): Boolean {
        if (wifiSchema == null) {
            // Posts the error and returns false.
            mutableErrorMessage.postValue(getApplication<Application>().getString(R.string.wifi_setup_network_not_found))
            return false
        }
        return true
    }

    fun addWifiNetwork(productId: String, networkName: String, deviceId: Int?) {
        if (checkWifiSchema()) {
            mutableLoading.postValue(true)
            viewModelScope.launch {
                // The flow is collected inside viewModelScope, so collection stops when the
                // ViewModel is cleared.
                serviceConnection?.bleService?.addWifiNetwork(productId, wifiSchema!!)
                    ?.collect {
                        // Unsuccessful emissions are dropped entirely: no notification is shown
                        // and loading is left as it is.
                        if (!it.success) return@collect

                        // Only a connected notification is stored, and only when a deviceId is
                        // given; a null deviceId skips the database write.
                        if (it.data == WifiNotification.WIFI_CONNECTED) {
                            deviceId?.let { devId ->
                                deviceRepository.insertDeviceNetwork(
                                    DeviceNetwork(
                                        deviceId = devId,
                                        name = networkName,
                                        isConnected = 1
                                    )
                                )
                            }
                        }

                        mutableNotification.postValue(
                            Pair(it.data!!, networkName)
                        )

                        // Loading is cleared only if both readiness flags are already set.
                        finishLoadingIfReady()

                        // After each notification, the device is asked to check for pending
                        // actions.
                        requestActions(productId)

                        trackWifiEvent(it.data, productId, networkName, deviceId)
                    }
            }
        }
    }

    /**
     * A removed network is kept as a row with isConnected 0 and deleteRequested true rather than being deleted.
     */
    fun removeWifiNetwork(deviceId: Int, productId: String, networkName: String) {
        // This uses the current wifiSchema, so a network must be selected even though networkName
        // is passed separately.
        if (checkWifiSchema()) {
            mutableLoading.postValue(true)
            viewModelScope.launch {
                serviceConnection?.bleService?.removeWifiNetwork(productId, wifiSchema!!)
                    ?.collect {
                        if (!it.success) return@collect

                        // The row is written only for a removed notification; other notifications
                        // are still shown and tracked.
                        if (it.data == WifiNotification.WIFI_REMOVED) {
                            deviceRepository.insertDeviceNetwork(
                                DeviceNetwork(
                                    deviceId = deviceId,
                                    name = networkName,
                                    isConnected = 0,
                                    deleteRequested = true
                                )
                            )
                        }

                        mutableNotification.postValue(
                            Pair(it.data!!, networkName)
                        )

                        finishLoadingIfReady()

                        requestActions(productId)

                        trackWifiEvent(it.data, productId, networkName, deviceId)
                    }
            }
        }
    }

    fun connectDevice(context: Context, device: BluetoothDevice) {
        // The first callback handles success and the second handles failure.
        serviceConnection?.bleService?.connect(device,
            {
                onBluetoothConnected(context)
            },
            { _, _ ->
                mutableFailureMessage.postValue(context.getString(R.string.bluetooth_connection_failed_title))
                // Failure also sets the flag, so a failed connection does not leave the progress
                // bar showing forever.
                bluetoothReady = true
                finishLoadingIfReady()
            }
        )
    }

    /**
     * Returns null when there is no BLE service.
     */
    fun disconnectDevice(device: BluetoothDevice): Unit? =
        serviceConnection?.bleService?.disconnect(device)

    // Helper function to determine if we should hide the progress bar
    private fun finishLoadingIfReady() {
        // Both halves must be ready; for example, a finished scan with Bluetooth still connecting
        // keeps loading on.
        if (bluetoothReady && wifiReady) {
            mutableLoading.postValue(false)
        }
    }

    private fun requestActions(uuid: String) {

        serviceConnection?.bleService?.sendCheckForActions(viewModelScope, uuid)
    }

    private fun trackWifiEvent(notification: WifiNotification, uuid: String, networkName: String, deviceId: Int?) {
        // A connected or config-fail notification is tracked under an onboarding or a regular name
        // depending on setupMode, a removal always uses deviceId, and any other notification is
        // not tracked.
        when (notification) {
            WifiNotification.WIFI_CONNECTED -> {
                if (setupMode == 0) {
                    WagzAnalytics.instance
                        .actionEvent("onboarding_wifi_setup_connected",
                            "productId" to uuid, "ssid" to networkName)
                }
                else {
                    // A null deviceId is sent as the text "null" through toString.
                    WagzAnalytics.instance
                        .actionEvent("wifi_setup_success",
                            "deviceId" to deviceId.toString(),
                            "ssid" to networkName)
                }
            }

            WifiNotification.WIFI_CONFIG_FAIL -> {
                if (setupMode == 0) {
                    WagzAnalytics.instance
                        .actionEvent("onboarding_wifi_setup_fail",
                            "productId" to uuid, "ssid" to networkName)
                }
                else {
                    WagzAnalytics.instance
                        .actionEvent("wifi_setup_fail",
                            "deviceId" to deviceId.toString(),
                            "ssid" to networkName)
                }
            }
            WifiNotification.WIFI_REMOVED -> {
                WagzAnalytics.instance
                    .actionEvent("wifi_removed",
                        "deviceId" to deviceId.toString(),
                        "ssid" to networkName)
            }
            else -> {

            }
        }
    }

    companion object {
        // Key constants
        private const val SAVED_SCAN_RESULTS_KEY = "scan_results"
    }
}
