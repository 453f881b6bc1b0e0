/*
 * Keeps BLE connections to several collars inside one bound Android service and passes their data
 * and connection state to the app. Clients bind to get a LocalBinder. Its connect creates one
 * WagzCollarBleManager per device, stores it in bleManagers, and adds the device to
 * managedDevices. Per-device commands find a device by its name and return the manager's Flow. A
 * system Bluetooth state receiver reconnects unconnected managers when the adapter turns on and
 * drops foreground when it turns off. onDestroy closes every manager and clears both collections.
 */
package com.tordavio.client.bluetooth.service

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.LiveData
import callback.OnConnectedListener
import callback.OnFailedListener
import com.tordavio.client.bluetooth.WagzCollarBleManager
import com.tordavio.client.bluetooth.model.ActivateNotification
import com.tordavio.client.bluetooth.model.ActivationRequest
import com.tordavio.client.bluetooth.model.BluetoothActionRequest
import com.tordavio.client.bluetooth.model.BluetoothDeviceConnectionInfo
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.CalibrationRequest
import com.tordavio.client.bluetooth.model.CalibrationResponse
import com.tordavio.client.bluetooth.model.WifiNotification
import com.tordavio.client.bluetooth.model.WifiSchema
import com.tordavio.client.features.device.model.Action
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.messaging.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import no.nordicsemi.android.ble.observer.ConnectionObserver
import app.common2.BluetoothHelper
import app.common2.DateTimeUtils
import app.common2.SingleLiveEvent

/**
 * The lifecycle-aware base is needed because the service itself is the LifecycleOwner for every
 * LiveData observer it registers, so those observers end when the service is destroyed.
 */
@AndroidEntryPoint
class WagzBleMultiConnectService : Hilt_WagzBleMultiConnectService() {

    /**
     * Hilt fills this and serviceRepository inside super.onCreate(), so neither may be read before
     * that call.
     */
    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * This receives the status, metrics and location values forwarded from each manager's
     * LiveData.
     */
    @Inject
    lateinit var serviceRepository: WagzBleServiceRepository

    private var bound = false

    /**
     * This guards unregisterReceiver in onServiceStopped, because unregistering a receiver that
     * was never registered throws.
     */
    private var receiverRegistered = false

    /**
     * It is created on the main looper in onCreate and set to null in onDestroy, so posts made
     * after destruction are skipped.
     */
    private var handler: Handler? = null

    private val bluetoothStateBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra falls back to STATE_OFF, so such a broadcast is treated as
                // Bluetooth turning off.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                when (state) {
                    BluetoothAdapter.STATE_ON -> {
                        // Reconnection waits 600 ms after STATE_ON instead of starting at once.
                        // TURNING_ON and TURNING_OFF are ignored.
                        handler?.postDelayed({ onBluetoothEnabled() }, 600)
                    }

                    BluetoothAdapter.STATE_OFF -> {
                        stopForegroundService()
                    }
                }
            }
        }

    /**
     * Only devices that still have a manager and are not connected get a new request. Each request
     * is retried 3 times at 500 ms intervals and uses auto-connect, so it can finish later when
     * the device comes into range.
     */
    private fun onBluetoothEnabled() {
        for (device in managedDevices) {
            val manager = bleManagers[device]
            if (manager != null && !manager.isConnected) {
                manager.connect(device)
                    .retry(3, 500)
                    .useAutoConnect(true)
                    .enqueue()
            }
        }
    }

    /**
     * The receiver is removed first so a late STATE_ON cannot queue reconnects on managers that
     * are being closed. Closing every manager before clearing the map releases each GATT
     * connection.
     */
    private fun onServiceStopped() {
        if (receiverRegistered) {
            unregisterReceiver(bluetoothStateBroadcastReceiver)
            receiverRegistered = false
        }
        stopForegroundService()
        for ((_, manager) in bleManagers) {
            manager.close()
            AppLogger.log("Service destroyed")
        }
        bleManagers.clear()
        managedDevices.clear()
    }

    /**
     * On API 26 and above the constant form is used. Both branches remove the ongoing notification
     * along with the foreground state.
     */
    private fun stopForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this@WagzBleMultiConnectService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            this@WagzBleMultiConnectService.stopForeground(true)
        }
    }

    @SuppressLint("MissingPermission")
    inner class LocalBinder : Binder() {

        /**
         * postValue is used because the ConnectionObserver callbacks may run off the main thread,
         * and postValue accepts values from any thread.
         */
        private val _connectionStateLiveData = SingleLiveEvent<BluetoothDeviceConnectionInfo>()

        val connectionStateLiveData: LiveData<BluetoothDeviceConnectionInfo>
            get() = _connectionStateLiveData

        /**
         * Both listeners are optional. A connect already in flight is not detected, so a second
         * call on an unconnected device enqueues another request on the same manager.
         */
        fun connect(device: BluetoothDevice,  onConnectedListener: OnConnectedListener? = null, onFailedListener: OnFailedListener? = null) {
            // An already managed device is reported as connected at once only while its manager
            // reports a connection. Otherwise the connection is requested again.
            if (managedDevices.contains(device) && isConnected(device)) {
                onConnectedListener?.onConnected(device)
                return
            }

            // Add this device to the managed devices list.
            if (!managedDevices.contains(device)) managedDevices.add(device)

            // Ensure there is a BLE manager for it.
            var manager = bleManagers[device]
            // A manager is built and wired up only once per device. After disconnect(device) drops
            // it, the next connect builds a fresh one with new observers.
            if (manager == null) {
                manager = WagzCollarBleManager(applicationContext)
                manager.deviceStatusLiveData.observe(this@WagzBleMultiConnectService) { status ->
                    serviceRepository.updateDeviceStatus(status)
                }
                manager.deviceMetricsLiveData.observe(this@WagzBleMultiConnectService) { metrics ->
                    serviceRepository.updatePetMetrics(metrics)
                }
                manager.deviceLocationLiveData.observe(this@WagzBleMultiConnectService) { location ->
                    serviceRepository.updateRalsaVio(location)
                }
                manager.setConnectionObserver(object : ConnectionObserver {
                    override fun onDeviceConnecting(device: BluetoothDevice) {
                        AppLogger.log("onDeviceConnecting ${device.name}")
                    }

                    override fun onDeviceConnected(device: BluetoothDevice) {
                        AppLogger.log("onDeviceConnected ${device.name}")
                    }

                    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                        AppLogger.log("onDeviceFailedToConnect ${device.name} $reason")
                        // Each observer event reports the device by name and uses "" when the name
                        // is null. That "" can never be matched later by getBleDevice.
                        _connectionStateLiveData.postValue(
                            BluetoothDeviceConnectionInfo(
                                productId = device.name ?: "",
                                connected = false
                            )
                        )
                    }

                    // Only onDeviceReady reports connected = true. onDeviceConnected only logs, so
                    // clients see true after the manager finishes its setup, not when the link
                    // first comes up.
                    override fun onDeviceReady(device: BluetoothDevice) {
                        AppLogger.log("onDeviceReady ${device.name}")
                        _connectionStateLiveData.postValue(
                            BluetoothDeviceConnectionInfo(
                                productId = device.name ?: "",
                                connected = true
                            )
                        )
                    }

                    override fun onDeviceDisconnecting(device: BluetoothDevice) {
                        AppLogger.log("onDeviceDisconnecting ${device.name}")
                    }

                    override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                        AppLogger.log("onDeviceDisconnected ${device.name} $reason")
                        _connectionStateLiveData.postValue(
                            BluetoothDeviceConnectionInfo(
                                productId = device.name ?: "",
                                connected = false
                            )
                        )
                    }
                })
                // The manager is stored after its observers are attached, so every stored manager
                // already has its LiveData wiring.
                bleManagers[device] = manager
            }
            // The request tries up to 3 more times, 500 ms apart, within a 30 s timeout, and then
            // fail runs once.
            manager.connect(device)
                .done { onConnectedListener?.onConnected(it) }
                .useAutoConnect(true)
                .fail { d: BluetoothDevice, i: Int ->
                    AppLogger.log("onFail ${device.name}")
                    // This drops the device from managedDevices and bleManagers before the
                    // listener is told, so a retry from onFailed starts with a fresh manager.
                    disconnect(d)
                    onFailedListener?.onFailed(d, i)
                }
                .retry(3, 500)
                .timeout(30_000L)
                .enqueue()
        }

        /**
         * A productId with no matching managed device does nothing.
         */
        fun disconnect(productId: String) {
            val device = getBleDevice(productId)
            device?.let { disconnect(it) }
        }

        /**
         * Iterating bleManagers.keys while removing only from managedDevices is allowed. The map
         * is cleared in one step after the loop, when iteration has finished.
         */
        fun disconnect() {
            for (device in bleManagers.keys) {
                // Disconnect from the device.
                bleManagers[device]?.disconnect()?.enqueue()
                release(bleManagers[device])

                // Remove the device from the managed devices list.
                managedDevices.remove(device)
            }

            // Clear the BLE managers.
            bleManagers.clear()
        }

        /**
         * The disconnect is enqueued. The manager is dropped from the map at once; the library
         * closes it when that disconnect completes.
         */
        fun disconnect(device: BluetoothDevice) {
            // Disconnect from the device.
            bleManagers[device]?.disconnect()?.enqueue()

            // Remove the device from the managed devices list.
            managedDevices.remove(device)

            // Remove the BLE manager of the device.
            release(bleManagers.remove(device))
        }

        /**
         * Removing the observers stops a dropped manager from sending more values to the
         * repository, even though the LifecycleOwner is still alive.
         */
        private fun release(manager: WagzCollarBleManager?) {
            manager ?: return
            manager.deviceStatusLiveData.removeObservers(this@WagzBleMultiConnectService)
            manager.deviceMetricsLiveData.removeObservers(this@WagzBleMultiConnectService)
            manager.deviceLocationLiveData.removeObservers(this@WagzBleMultiConnectService)
        }

        /**
         * It reports false for any device without a manager, including one whose failed connect
         * has already removed its manager.
         */
        fun isConnected(device: BluetoothDevice): Boolean {
            val manager = bleManagers[device]
            return manager != null && manager.isConnected
        }

        fun isConnected(productId: String): Boolean {
            val device = getBleDevice(productId)
            if (device != null) {
                val manager = bleManagers[device]
                return manager != null && manager.isConnected
            }
            return false
        }

        /**
         * Devices are matched by Bluetooth name. If two managed devices share a name, the one
         * added first wins. A device whose name is null never matches.
         */
        internal fun getBleDevice(productId: String): BluetoothDevice? {
            return getManagedDevices().find { productId == it.name }
        }

        private fun getManagedDevices(): List<BluetoothDevice> {
            // This is a read-only view over the live list, not a copy, so later changes to
            // managedDevices show through it.
            return Collections.unmodifiableList(managedDevices)
        }

        /**
         * If no device matches, device is null, the map lookup gives null and emptyFlow is
         * returned. device!! is reached only once a manager was found, so device is non-null
         * there.
         */
        fun sendAction(productId: String, request: BluetoothActionRequest): Flow<BluetoothResponse<String>> {
            val device = getBleDevice(productId)
            return bleManagers[device]?.sendAction(device!!.name, request) ?: emptyFlow()
        }

        /**
         * The response flow is collected and thrown away inside the caller's scope, so cancelling
         * that scope cancels the request. With no matching manager the coroutine ends without
         * sending anything.
         */
        fun sendCheckForActions(scope: CoroutineScope, productId: String) {
            scope.launch {
                val device = getBleDevice(productId)
                val bleManager = bleManagers[device]
                // UserPrefs.getUserId() must be numeric text, because toInt() throws on anything
                // else and that would fail the launched coroutine.
                val request = BluetoothActionRequest(
                    action = Action.CHECK_FOR_ACTIONS.command,
                    startTime = DateTimeUtils.formatEpochMillis(),
                    userId = UserPrefs.getUserId().toInt()
                )
                 // productId can be passed here in place of device.name because getBleDevice
                 // matched on that name.
                 bleManager?.sendAction(productId, request)?.collect()
            }
        }

        /**
         * As in sendAction, an unknown productId returns an empty flow rather than an error.
         */
        fun calibrateTagz(productId: String, request: CalibrationRequest): Flow<BluetoothResponse<CalibrationResponse>> {
            val device = getBleDevice(productId)
            return bleManagers[device]?.calibrateTagz(device!!.name, request) ?: emptyFlow()
        }

        fun addWifiNetwork(productId: String, wifiSchema: WifiSchema): Flow<BluetoothResponse<WifiNotification>> {
            val device = getBleDevice(productId)
            return bleManagers[device]?.addWifiNetwork(device!!.name, wifiSchema) ?: emptyFlow()
        }

        fun removeWifiNetwork(productId: String, wifiSchema: WifiSchema): Flow<BluetoothResponse<WifiNotification>> {
            val device = getBleDevice(productId)
            return bleManagers[device]?.removeWifiNetwork(device!!.name, wifiSchema) ?: emptyFlow()
        }

        /**
         * baseUrl is passed to the manager along with the request. An unknown productId gives
         * emptyFlow.
         */
        fun activate(productId : String, baseUrl: String, request: ActivationRequest): Flow<BluetoothResponse<ActivateNotification>> {
            val device = getBleDevice(productId)
            return bleManagers[device]?.activate(device!!.name, baseUrl, request) ?: emptyFlow()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        // super.onBind must run so the lifecycle base advances the service's lifecycle for its
        // observers.
        super.onBind(intent)
        bound = true
        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()

        handler = Handler(Looper.getMainLooper())

        // Initialize the list of BLE managers.
        bleManagers = mutableMapOf()
        managedDevices = mutableListOf()

        // Register Bluetooth state broadcast receiver.
        registerReceiver(
            bluetoothStateBroadcastReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        receiverRegistered = true
        // Observing with the service as owner ends this observer on destroy. A true value stops
        // the service, which leads to onDestroy and onServiceStopped.
        UserPrefs.userIdCleared.observe(this) {
            if (it) {
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        // Calling super first moves the lifecycle to DESTROYED, which detaches every LiveData
        // observer tied to the service before the managers are closed.
        super.onDestroy()
        onServiceStopped()
        handler = null
    }

    override fun onRebind(intent: Intent?) {
        bound = true
        super.onRebind(intent)
    }

    /**
     * Promotes the service to the foreground while Bluetooth is enabled. It returns
     * [Service.START_NOT_STICKY], so the OS does not recreate the service after it
     * has been killed.
     *
     * @param intent Launched intent containing the command
     * @param flags Additional data about the request
     * @param startId A unique identifier in case you need to stop the service.
     * @return [Service.START_NOT_STICKY]
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // When Bluetooth is off, or below API 26, the service stays in the background and no
        // notification is posted.
        if (BluetoothHelper.isBluetoothEnabled) {
            // Promote service to foreground if not already promoted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The same id is used for the check and for startForeground, so repeated start
                // commands do not post the notification twice.
                if (!notificationHelper.isNotificationActive(101)) {
                    startForeground(
                        101,
                        notificationHelper.buildOngoingNotification()
                    )
                }
            }
        }

        // Tells the system to not try to recreate the service after it has been killed.
        return START_NOT_STICKY
    }

    /**
     * Called when all clients have disconnected from a particular interface published by the service.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        bound = false

        // Returning true makes the system call onRebind, not onBind, when a client binds again
        // later.
        return true
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // stopSelf ends a started service, but it is destroyed only once no client is still bound.
        stopSelf()
    }

    /**
     * It maps each device to its one manager. Every key has a matching entry in managedDevices.
     */
    private lateinit var bleManagers: MutableMap<BluetoothDevice, WagzCollarBleManager>

    /**
     * Insertion order decides which device getBleDevice returns when names repeat.
     */
    private lateinit var managedDevices: MutableList<BluetoothDevice>
}
