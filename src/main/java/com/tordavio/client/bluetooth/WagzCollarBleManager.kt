/*
 * Drives a BLE link to a collar-type device. After service discovery it picks one of five known
 * services, keeps references to that service's characteristics, and streams status, metrics and
 * location notifications into LiveData. Wi-Fi add and remove, activation, calibration and actions
 * each return a cold Flow. For most of these, collecting the Flow installs a reply handler on the
 * matching status characteristic, then enables notifications and writes a payload in one atomic
 * queue. The first reply is pushed into the Flow and notifications are switched off again. The
 * characteristic fields are shared state, set in isRequiredServiceSupported and cleared in
 * onServicesInvalidated, so commands reach the device only after discovery.
 */
package com.tordavio.client.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.ParcelUuid
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordavio.client.bluetooth.callback.BleActivationStatusDataCallback
import com.tordavio.client.bluetooth.callback.BleCalibrateTagzDataCallback
import com.tordavio.client.bluetooth.callback.BleDeviceLocationDataCallback
import com.tordavio.client.bluetooth.callback.BleDeviceMetricsDataCallback
import com.tordavio.client.bluetooth.callback.BleDeviceStatusDataCallback
import com.tordavio.client.bluetooth.callback.BleWifiConfigStatusDataCallback
import com.tordavio.client.bluetooth.callback.BleWifiRemoveStatusDataCallback
import com.tordavio.client.bluetooth.model.ActivateNotification
import com.tordavio.client.bluetooth.model.ActivationRequest
import com.tordavio.client.bluetooth.model.BluetoothActionRequest
import com.tordavio.client.bluetooth.model.BluetoothDeviceLocation
import com.tordavio.client.bluetooth.model.BluetoothDeviceMetrics
import com.tordavio.client.bluetooth.model.BluetoothDeviceStatus
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.CalibrationRequest
import com.tordavio.client.bluetooth.model.CalibrationResponse
import com.tordavio.client.bluetooth.model.WifiNotification
import com.tordavio.client.bluetooth.model.WifiSSID
import com.tordavio.client.bluetooth.model.WifiSchema
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.AppLogger
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.data.Data

/**
 * MissingPermission is suppressed for the whole class, so Bluetooth permissions must already be
 * granted before any method here runs, including the device.name reads in the log lines.
 */
@SuppressLint("MissingPermission")
class WagzCollarBleManager(context: Context) : BleManager(context) {
    /**
     * All thirteen references are filled only by isRequiredServiceSupported and reset to null by
     * onServicesInvalidated. Any of them stays null when the chosen service lacks that
     * characteristic.
     */
    private var wifiConfigCharacteristic: BluetoothGattCharacteristic? = null
    private var wifiConfigStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var wifiRemoveCharacteristic: BluetoothGattCharacteristic? = null
    private var wifiRemoveStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var activationCharacteristic: BluetoothGattCharacteristic? = null
    private var activationStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var actionCharacteristic: BluetoothGattCharacteristic? = null
    private var actionStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var deviceStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var deviceMetricsCharacteristic: BluetoothGattCharacteristic? = null
    private var deviceLocationCharacteristic: BluetoothGattCharacteristic? = null
    private var tagzCalibrationCharacteristic: BluetoothGattCharacteristic? = null
    private var tagzCalibrationStatusCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * The mutable holders stay private so that only the notification callbacks below can change
     * what observers see. The public getters expose read-only views.
     */
    private val _deviceStatusLiveData = MutableLiveData<BluetoothDeviceStatus>()
    val deviceStatusLiveData: LiveData<BluetoothDeviceStatus> get() = _deviceStatusLiveData

    private val _deviceMetricsLiveData = MutableLiveData<BluetoothDeviceMetrics>()
    val deviceMetricsLiveData: LiveData<BluetoothDeviceMetrics> get() = _deviceMetricsLiveData

    private val _deviceLocationLiveData = MutableLiveData<BluetoothDeviceLocation>()
    val deviceLocationLiveData: LiveData<BluetoothDeviceLocation> get() = _deviceLocationLiveData

    /**
     * Bound to the device status characteristic in initialize. postValue can be called from any
     * thread; if several values are posted before the main thread runs, observers see only the
     * newest.
     */
    private var deviceStatusDataCallback: BleDeviceStatusDataCallback =
        object : BleDeviceStatusDataCallback() {
            override fun onDeviceStatus(device: BluetoothDevice, status: BluetoothDeviceStatus) {
                AppLogger.logger.log("Device Status: $status from productId: ${device.name} and address: ${device.address}")
                _deviceStatusLiveData.postValue(status)
            }

            // A payload the callback cannot turn into a status is only logged, so observers keep
            // the last good value.
            override fun onInvalidDataReceived(device: BluetoothDevice, data: Data) {
                AppLogger.logger.log("Invalid data received: $data")
            }
        }


    /**
     * Same pattern as the status callback, feeding metrics notifications into their own LiveData.
     */
    private var deviceMetricsDataCallback: BleDeviceMetricsDataCallback =
        object : BleDeviceMetricsDataCallback() {
            override fun onDeviceMetrics(device: BluetoothDevice, metrics: BluetoothDeviceMetrics) {
                AppLogger.logger.log("Device Metrics: $metrics from productId: ${device.name} and address: ${device.address}")
                _deviceMetricsLiveData.postValue(metrics)
            }

            override fun onInvalidDataReceived(device: BluetoothDevice, data: Data) {
                AppLogger.logger.log("Invalid data received: $data")
            }
        }

    /**
     * Same pattern again for location notifications. The three streams are independent, so a bad
     * location payload leaves status and metrics untouched.
     */
    private var deviceLocationDataCallback: BleDeviceLocationDataCallback =
        object : BleDeviceLocationDataCallback() {
            override fun onDeviceLocation(
                device: BluetoothDevice,
                location: BluetoothDeviceLocation
            ) {
                AppLogger.logger.log("Device Location: $location from productId: ${device.name} and address: ${device.address}")
                _deviceLocationLiveData.postValue(location)
            }

            override fun onInvalidDataReceived(device: BluetoothDevice, data: Data) {
                AppLogger.logger.log("Invalid data received: $data")
            }
        }

    /**
     * Inner class so it can assign the outer manager's characteristic fields directly.
     */
    private inner class WagzBleManagerGattCallback : BleManagerGattCallback() {
        /**
         * The device might have more than one Service.
         * @return general Service found on the device
         */
        private fun getService(gatt: BluetoothGatt?): BluetoothGattService? {
            // Every known UUID is checked without stopping at the first hit. If a device exposes
            // several, the one listed last in UUIDServices wins. With a null gatt or no match, the
            // result stays null.
            var service: BluetoothGattService? = null
            for (uuid in UUIDServices) {
                if (gatt?.getService(uuid) != null) {
                    service = gatt.getService(uuid)
                }
            }
            return service
        }

        /**
         * The library calls this after service discovery, and this is the only place the
         * characteristic fields get filled. getCharacteristic gives null for any UUID the service
         * does not contain.
         */
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val service = getService(gatt)
            if (service != null) {
                wifiConfigCharacteristic = service.getCharacteristic(WIFI_CONFIG)
                wifiConfigStatusCharacteristic = service.getCharacteristic(WIFI_CONFIG_STATUS)
                wifiRemoveCharacteristic = service.getCharacteristic(WIFI_REMOVE)
                wifiRemoveStatusCharacteristic = service.getCharacteristic(WIFI_REMOVE_STATUS)
                activationCharacteristic  = service.getCharacteristic(ACTIVATION)
                activationStatusCharacteristic = service.getCharacteristic(ACTIVATION_STATUS)
                actionCharacteristic = service.getCharacteristic(ACTION)
                actionStatusCharacteristic = service.getCharacteristic(ACTION_STATUS)
                deviceStatusCharacteristic = service.getCharacteristic(DEVICE_STATUS)
                deviceMetricsCharacteristic = service.getCharacteristic(DEVICE_METRICS)
                deviceLocationCharacteristic = service.getCharacteristic(DEVICE_LOCATION)
                tagzCalibrationCharacteristic = service.getCharacteristic(SHIELD_CALIBRATION)
                tagzCalibrationStatusCharacteristic = service.getCharacteristic(SHIELD_CALIBRATION_STATUS)

                return true
            }
            return true
        }

        /**
         * Runs after the required-service check. Requests execute in the order they are enqueued,
         * so the MTU exchange completes before notifications are enabled. 517 is the largest MTU
         * Android accepts, which leaves 517 - 3 = 514 bytes of payload per packet.
         */
        override fun initialize() {
            requestMtu(517).enqueue()
            // Handlers are registered before notifications are switched on, so the first value the
            // device sends after enabling is not lost.
            setNotificationCallback(deviceStatusCharacteristic).with(deviceStatusDataCallback)
            setNotificationCallback(deviceMetricsCharacteristic).with(deviceMetricsDataCallback)
            setNotificationCallback(deviceLocationCharacteristic).with(deviceLocationDataCallback)
            // The atomic queue runs the three enable requests back to back, without other queued
            // requests slipping in between.
            beginAtomicRequestQueue()
                .add(enableNotifications(deviceStatusCharacteristic))
                .add(enableNotifications(deviceMetricsCharacteristic))
                .add(enableNotifications(deviceLocationCharacteristic))
                .enqueue()
        }

        /**
         * Called when the link drops or the device's services change. Clearing every reference
         * means later commands target null rather than a characteristic from a previous
         * connection, until discovery fills them again.
         */
        override fun onServicesInvalidated() {
            wifiConfigCharacteristic = null
            wifiConfigStatusCharacteristic = null
            wifiRemoveCharacteristic = null
            wifiRemoveStatusCharacteristic = null
            activationCharacteristic = null
            activationStatusCharacteristic = null
            actionCharacteristic = null
            actionStatusCharacteristic  = null
            deviceStatusCharacteristic = null
            deviceMetricsCharacteristic = null
            deviceLocationCharacteristic = null
            tagzCalibrationCharacteristic = null
            tagzCalibrationStatusCharacteristic = null
        }
    }

    /**
     * The callback keeps no state of its own; everything it sets lives in the outer manager.
     */
    override fun getGattCallback(): BleManagerGattCallback = WagzBleManagerGattCallback()

    /**
     * All library log output goes to AppLogger whatever its priority, so verbose and error lines
     * look the same.
     */
    override fun log(priority: Int, message: String) {
        AppLogger.logger.log(message)
    }

    /**
     * productId appears only in the log line. The Flow is cold, so the block, including the write
     * to the device, runs again for every collector.
     */
    fun addWifiNetwork(
        productId: String,
        wifiSchema: WifiSchema
    ): Flow<BluetoothResponse<WifiNotification>> {
        return callbackFlow {
            AppLogger.logger.log("addWifiNetwork: $wifiSchema to productId: $productId")
            // This replaces any handler already set on the status characteristic. If two calls
            // overlap, the later one receives every reply.
            setNotificationCallback(wifiConfigStatusCharacteristic)
                .with(object : BleWifiConfigStatusDataCallback() {
                    override fun onWifiConfigStatus(
                        device: BluetoothDevice,
                        response: BluetoothResponse<out WifiNotification>
                    ) {
                        AppLogger.logger.log("Wifi Status: ${response.data} from productId: ${device.name} and address: ${device.address}")
                        // Notifications are turned off at the first reply, so one response is
                        // delivered per call. trySend does not suspend, and the value is dropped
                        // if the channel is already closed.
                        disableNotifications(wifiConfigStatusCharacteristic).enqueue()
                        trySend(response)
                    }

                    override fun onInvalidDataReceived(
                        device: BluetoothDevice,
                        data: Data
                    ) {
                        // Unreadable replies go only to the base class and nothing is sent, so the
                        // collector keeps waiting.
                        super.onInvalidDataReceived(device, data)
                    }
                })

            // Enabling the status notifications and writing the Gson JSON of wifiSchema run as one
            // atomic step. The reply therefore cannot arrive before notifications are on.
            beginAtomicRequestQueue()
                .add(enableNotifications(wifiConfigStatusCharacteristic))
                .add(
                    writeCharacteristic(
                        wifiConfigCharacteristic,
                        Gson().toJson(wifiSchema).toByteArray(),
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    )
                ).enqueue()

            // The close block is empty, so the Flow never completes by itself and stays open until
            // the collector cancels. The notification handler is not removed when that happens.
            awaitClose {

            }
        }
    }

    fun removeWifiNetwork(
        productId: String,
        wifiSchema: WifiSchema
    ): Flow<BluetoothResponse<WifiNotification>> {
        return callbackFlow {
            AppLogger.logger.log("removeWifiNetwork: ${wifiSchema.ssid} from productId: $productId")
            // Uses the remove-status characteristic; the reply arrives through the same one-shot
            // handler pattern as addWifiNetwork.
            setNotificationCallback(wifiRemoveStatusCharacteristic).with(object :
                BleWifiRemoveStatusDataCallback() {
                override fun onWifiRemoveStatus(
                    device: BluetoothDevice,
                    response: BluetoothResponse<out WifiNotification>
                ) {
                    AppLogger.logger.log("Wifi Remove: ${response.data} from productId: ${device.name} and address: ${device.address}")
                    // Switching notifications off here leaves the characteristic quiet until the
                    // next removeWifiNetwork call enables it again.
                    disableNotifications(wifiRemoveStatusCharacteristic).enqueue()
                    trySend(response)
                }

                override fun onInvalidDataReceived(device: BluetoothDevice, data: Data) {
                    super.onInvalidDataReceived(device, data)
                }
            })

            // Only the ssid is sent, wrapped in WifiSSID and serialized by Gson. The other fields
            // of wifiSchema play no part in removal.
            beginAtomicRequestQueue()
                .add(enableNotifications(wifiRemoveStatusCharacteristic))
                .add(
                    writeCharacteristic(
                        wifiRemoveCharacteristic,
                        Gson().toJson(WifiSSID(wifiSchema.ssid)).toByteArray(),
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    )
                ).enqueue()

            // As with the other commands, the Flow stays open until cancelled.
            awaitClose {}
        }
    }

    fun activate(
        productId: String,
        baseUrl: String,
        request: ActivationRequest
    ): Flow<BluetoothResponse<ActivateNotification>> {
        // baseUrl is only logged. The device receives just the JSON form of request.
        return callbackFlow {

            AppLogger.logger.log("activate: productId: $productId, url: $baseUrl")
            setNotificationCallback(activationStatusCharacteristic)
                .with(object : BleActivationStatusDataCallback() {
                    override fun onActivationStatus(
                        device: BluetoothDevice,
                        response: BluetoothResponse<out ActivateNotification>
                    ) {
                        AppLogger.logger.log("Activation Status: ${response.data} from productId: ${device.name} and address: ${device.address}")
                        // Reply handling matches the Wi-Fi commands: notifications are disabled
                        // first, then the single response is forwarded.
                        disableNotifications(activationStatusCharacteristic).enqueue()
                        trySend(response)
                    }

                    override fun onInvalidDataReceived(device: BluetoothDevice, data: Data) {
                        super.onInvalidDataReceived(device, data)
                    }
                })

            // Notifications on the activation status characteristic are enabled in the same atomic
            // queue as the write, ahead of it.
            beginAtomicRequestQueue()
                .add(enableNotifications(activationStatusCharacteristic))
                .add(
                    writeCharacteristic(
                        activationCharacteristic,
                        Gson().toJson(request).toByteArray(),
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    )
                ).enqueue()

            awaitClose {

            }

        }
    }

    fun calibrateTagz(
        productId: String,
        request: CalibrationRequest
    ): Flow<BluetoothResponse<CalibrationResponse>> {
        // Uses the calibration and calibration-status characteristic pair, with the same
        // enable-then-write order. The handler here receives
        // BluetoothResponse<CalibrationResponse> without an out projection.
        return callbackFlow {

            AppLogger.logger.log("calibrateTagz: $request to productId: $productId")
            setNotificationCallback(tagzCalibrationStatusCharacteristic)
                .with(object : BleCalibrateTagzDataCallback() {
                    override fun onCalibration(
                        device: BluetoothDevice,
                        response: BluetoothResponse<CalibrationResponse>
                    ) {
                        AppLogger.logger.log("Calibration Response: $response from productId: ${device.name} and address: ${device.address}")
                        // Disabling before forwarding means any further calibration notifications
                        // are ignored until the next call.
                        disableNotifications(tagzCalibrationStatusCharacteristic).enqueue()
                        trySend(response)
                    }

                    override fun onInvalidDataReceived(device: BluetoothDevice, data: Data) {
                        super.onInvalidDataReceived(device, data)
                    }
                })

            beginAtomicRequestQueue()
                .add(enableNotifications(tagzCalibrationStatusCharacteristic))
                .add(
                    writeCharacteristic(
                        tagzCalibrationCharacteristic,
                        Gson().toJson(request).toByteArray(),
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    )
                ).enqueue()

            awaitClose {

            }

        }
    }

    fun sendAction(
        productId: String,
        request: BluetoothActionRequest
    ): Flow<BluetoothResponse<String>> {
        // Unlike the other commands, the payload is the action string itself, encoded as UTF-8
        // bytes by toByteArray, with no Gson wrapping.
        return callbackFlow {
            AppLogger.logger.log("sendAction: ${request.getActionRequestString()} to productId ${productId}")
            // A single write still goes through an atomic queue, so it is not interleaved with
            // other queued requests.
            beginAtomicRequestQueue()
                .add(
                    writeCharacteristic(
                        actionCharacteristic,
                        request.getActionRequestString().toByteArray(),
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    )
                ).enqueue()

            awaitClose {

            }
        }
    }


    /**
     * Returning true makes the library drop its cached services on disconnect. Each reconnection
     * then runs discovery again, and isRequiredServiceSupported refills the fields.
     */
    override fun shouldClearCacheWhenDisconnected(): Boolean = true
    /**
     * Holds the service and characteristic UUIDs. The two FREEDOM_COLLAR services are private;
     * everything else is visible outside the class.
     */
    companion object {
        /** Here is where UUID are defined.  */
        private val FREEDOM_COLLAR_SERVICE: UUID = UUID.fromString("223a871c-5c29-4645-af7d-b9d099644490")
        private val FREEDOM_COLLAR_2023_SERVICE: UUID = UUID.fromString("016f93b5-cdf6-4da4-b4b3-a9e92a629669")
        val CAT_COLLAR_SERVICE: UUID = UUID.fromString("50d19c4b-495c-476d-a39c-ea5b55e7b1f9")
        val HEALTH_BOX_SERVICE: UUID = UUID.fromString("9a157c7e-ea3b-4ed3-ac5c-c81cfa57e22e")
        val SHIELD_SERVICE: UUID = UUID.fromString("0f73d453-7524-4862-a864-3420875dba4b")
        val DEVICE_STATUS: UUID = UUID.fromString("e82c684a-2852-4407-86f1-def749074fcc")
        /**
         * UUID.fromString accepts either letter case, so this upper-case literal parses like the
         * others. Its toString output is lower case.
         */
        val DEVICE_METRICS: UUID = UUID.fromString("CB3AAB70-D395-4AC2-A5D8-A4FA647EE630")
        val DEVICE_LOCATION: UUID = UUID.fromString("81d976fd-5341-4101-8dd9-ca7fc96bceca")
        val WIFI_CONFIG: UUID = UUID.fromString("1d0fdb3e-9ce3-4b34-8bf6-7ba4f55235e9")
        val WIFI_CONFIG_STATUS: UUID = UUID.fromString("1965e509-f220-4d4c-82d7-d7d38018d145")
        val WIFI_REMOVE: UUID = UUID.fromString("3a2daf6b-5ab2-3a17-4ae2-5ac3f12657a2")
        val WIFI_REMOVE_STATUS: UUID = UUID.fromString("01ae8a20-e066-4073-8e3c-6a49afc3e077")
        val ACTIVATION: UUID = UUID.fromString("fcf59836-2f55-4a8b-bea2-9bf4c5f43d15")
        val ACTIVATION_STATUS: UUID = UUID.fromString("3f5e549a-4a58-4ddd-b045-c6d4abe62814")
        val ACTION: UUID = UUID.fromString("51243896-5f5e-11e8-9c2d-fa7ae01bbebc")
        val ACTION_STATUS: UUID = UUID.fromString("e69bbc2e-5f94-11e8-9c2d-fa7ae01bbebc")
        val SHIELD_CALIBRATION: UUID = UUID.fromString("7aee81d0-277f-4d87-9063-618f6d8b9719")
        val SHIELD_CALIBRATION_STATUS: UUID = UUID.fromString("48b546aa-f87a-4c0f-ac38-774ab7eb1dbb")

        /**
         * The match is against UUID.toString(), which is always lower case with hyphens. An
         * upper-case or unhyphenated string returns null even for a known service.
         */
        fun findService(uuid: String): UUID? {
            return UUIDServices.find { it.toString() == uuid }
        }

        /**
         * A new list is built on every read. It holds the same five services as UUIDServices, in
         * the same order, wrapped as ParcelUuid.
         */
        val ParceledServices: List<ParcelUuid>
            get() = listOf(
                ParcelUuid(FREEDOM_COLLAR_SERVICE),
                ParcelUuid(FREEDOM_COLLAR_2023_SERVICE),
                ParcelUuid(CAT_COLLAR_SERVICE),
                ParcelUuid(HEALTH_BOX_SERVICE),
                ParcelUuid(SHIELD_SERVICE)
            )

        /**
         * The order matters to getService: among the services a device exposes, the one listed
         * last here is the one used.
         */
        val UUIDServices: List<UUID> get() = listOf(
            FREEDOM_COLLAR_SERVICE,
            FREEDOM_COLLAR_2023_SERVICE,
            CAT_COLLAR_SERVICE,
            HEALTH_BOX_SERVICE,
            SHIELD_SERVICE
        )
    }
}
