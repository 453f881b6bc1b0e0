package com.tordavio.stubs.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordavio.client.bluetooth.WagzCollarBleManager
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * Stands in for a collar (Freedom, Freedom 2023, cat), a HealthBox or a Tagz over BLE: the hardware
 * this machine lacks. It lives in test scope (src/test/java) because it drives Robolectric's
 * Bluetooth shadows, which the main build (where stubs/ is compiled) doesn't have.
 *
 * It plays only the device's part, so the app's WagzCollarBleManager, WagzBleMultiConnectService
 * and ScannerViewModel, and the Nordic libraries under them, run unchanged: [advertise] puts its
 * advertisement (its name [productId] and its family's [service] UUID; a Tagz also as an iBeacon)
 * in the phone's LE scanner; a connection to it finds that service with the characteristics the
 * manager looks up; what the app writes is answered on the status characteristics the way the
 * manager's data callbacks parse it, once the app has enabled their notifications. Like a real
 * stack, every answer reaches the app later on the main looper, so tests idle it.
 */
class StandInDevice(
    val productId: String,
    val service: UUID,
    /** The backend's id of this device, sent in its status. */
    val deviceId: Int,
    val address: String = "AA:BB:CC:00:00:01",
    /** The name it advertises; a collar waiting to be paired shows its family's name instead of its product id. */
    val name: String = productId,
) {
    /** Wi-Fi networks the device can reach, by SSID, with their passwords. */
    val networksInRange = mutableMapOf<String, String>()
    /** Networks the app configured (SSIDs); the first is the one it is on. */
    val savedNetworks = mutableListOf<String>()
    /** Tagz near the device, by product id, with the RSSI it hears them at. */
    val tagzInRange = mutableMapOf<String, Int>()
    /** The user id and token of the activation, null before it. */
    var activatedFor: String? = null
    var userJwt: String? = null
    var battery = 80
    var temperature = 25
    var lightOn = false
    var walkStartTime = 0L
    var invisibleLeash = false
    /** Action requests the app wrote, as written. */
    val actions = mutableListOf<String>()

    private val main = Handler(Looper.getMainLooper())
    private val subscribed = mutableSetOf<UUID>()
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private var gattService: BluetoothGattService? = null

    val device: BluetoothDevice get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    fun advertise() {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        Shadow.extract<ShadowBluetoothLeScanner>(scanner)
            .addScanResult(ScanResult(device, scanRecord(), -60, SystemClock.elapsedRealtimeNanos()))
    }

    /** Flags, a Tagz's iBeacon (proximity UUID: the service; major and minor: the product id's ends), service UUID, name. */
    private fun scanRecord(): ScanRecord {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(2, 0x01, 0x06))
        if (service == WagzCollarBleManager.SHIELD_SERVICE) {
            val beacon = ByteBuffer.allocate(25).put(0x4c).put(0).put(2).put(0x15)
                .putLong(service.mostSignificantBits).putLong(service.leastSignificantBits)
                .putShort(productId.take(4).toInt(16).toShort())
                .putShort(productId.takeLast(4).toInt(16).toShort()).put(-59)
            out.write(26); out.write(0xff); out.write(beacon.array())
        }
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(service.leastSignificantBits).putLong(service.mostSignificantBits)
        out.write(17); out.write(0x07); out.write(uuid.array())
        val nameBytes = name.toByteArray()
        out.write(nameBytes.size + 1); out.write(0x09); out.write(nameBytes)
        return ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, out.toByteArray()) as ScanRecord
    }

    /** A connection attempt: the device offers its service and connects. */
    private fun accept(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        app = shadow.gattCallback
        shadow.setGattCallback(DeviceSide(app!!))
        val gattService = BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for (uuid in WRITTEN) {
            gattService.addCharacteristic(BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        }
        for (uuid in NOTIFIED) {
            val characteristic = BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
            characteristic.addDescriptor(BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            gattService.addCharacteristic(characteristic)
            shadow.allowCharacteristicNotification(characteristic)
        }
        shadow.addDiscoverableService(gattService)
        this.gatt = gatt
        this.gattService = gattService
        subscribed.clear()
        main.post { shadow.notifyConnection(address) }
    }

    /** Sends the device status (when the app listens), as BluetoothDeviceStatus reads it. */
    fun sendStatus() = notify(WagzCollarBleManager.DEVICE_STATUS, status())

    /** Sends metrics in BluetoothDeviceMetrics's form: "posted;normalMinutes;exerciseMinutes;...". */
    fun sendMetrics(metrics: String) = notify(WagzCollarBleManager.DEVICE_METRICS, metrics)

    /** Sends a location in BluetoothDeviceLocation's form: "lat;lng;accuracy;posted;rawAccuracy;source". */
    fun sendLocation(location: String) = notify(WagzCollarBleManager.DEVICE_LOCATION, location)

    /** Whether the app has the notifications of characteristic [uuid] on. */
    fun notifies(uuid: UUID) = uuid in subscribed

    /**
     * A leading field the app skips (the product id), then by position: activated, internet,
     * temperature, battery, cellular and Wi-Fi levels, location accuracy and its raw value, low
     * battery, walk, a skipped field, invisible leash, alerts, light, Bluetooth, walk start, device
     * id, charging, bark detection, idle seconds, system mode, then the cellular log (band to bytes
     * received); the SSID it is on follows on a second line.
     */
    private fun status(): String {
        val ssid = savedNetworks.firstOrNull() ?: ""
        val on = { flag: Boolean -> if (flag) "1" else "0" }
        val fields = listOf(productId, on(activatedFor != null), on(ssid.isNotEmpty()), temperature, battery,
            3, if (ssid.isEmpty()) 0 else 4, 10, 10, on(battery < 20), on(walkStartTime != 0L), 0,
            on(invisibleLeash), "1", on(lightOn), "1", walkStartTime, deviceId, "0", "0", 0, "emtc",
            12, 0, 0, 0, 0, 1, -90, -10, -60, 8, "regular", 600, 0, 0)
        return fields.joinToString(";") + ";\n" + ssid
    }

    /** What the app wrote to a characteristic, once it is acknowledged. */
    private fun received(uuid: UUID, text: String) {
        when (uuid) {
            WagzCollarBleManager.WIFI_CONFIG -> {
                val wifi = json(text)
                val ssid = wifi?.get("ssid")?.asString
                val joined = ssid != null && networksInRange[ssid] == wifi.get("password")?.asString
                if (joined) {
                    savedNetworks.remove(ssid)
                    savedNetworks.add(0, ssid!!)
                }
                notify(WagzCollarBleManager.WIFI_CONFIG_STATUS, if (joined) "WIFI_CONNECTED" else "WIFI_CONFIG_FAIL")
            }
            WagzCollarBleManager.WIFI_REMOVE -> {
                val removed = savedNetworks.remove(json(text)?.get("ssid")?.asString)
                notify(WagzCollarBleManager.WIFI_REMOVE_STATUS, if (removed) "WIFI_REMOVED" else "WIFI_REMOVE_ERROR")
            }
            WagzCollarBleManager.ACTIVATION -> {
                val request = json(text)
                val userId = request?.get("userId")?.asString
                val jwt = request?.get("userJwt")?.asString
                val answer = when {
                    userId.isNullOrEmpty() || jwt.isNullOrEmpty() -> "ERROR_ACTIVATING"
                    activatedFor == null -> "ACTIVATED"
                    activatedFor == userId -> "ALREADY_ACTIVATED"
                    else -> "ACTIVATION_CONFLICT"
                }
                if (answer == "ACTIVATED") {
                    activatedFor = userId
                    userJwt = jwt
                }
                // A new activation names the product id, which a device advertising its family's name doesn't show.
                notify(WagzCollarBleManager.ACTIVATION_STATUS, if (answer == "ACTIVATED") "$answer:$productId" else answer)
            }
            WagzCollarBleManager.ACTION -> {
                actions += text
                when (text.substringBefore(';')) {
                    "lightOn" -> lightOn = true
                    "lightOff" -> lightOn = false
                    "startWalk" -> walkStartTime = System.currentTimeMillis()
                    "stopWalk" -> walkStartTime = 0L
                    "enableInvisibleLeash" -> invisibleLeash = true
                    "disableInvisibleLeash" -> invisibleLeash = false
                }
                notify(WagzCollarBleManager.ACTION_STATUS, text)
                sendStatus()
            }
            WagzCollarBleManager.SHIELD_CALIBRATION -> {
                val rssi = tagzInRange[json(text)?.get("productId")?.asString]
                notify(WagzCollarBleManager.SHIELD_CALIBRATION_STATUS,
                    if (rssi != null) "CALIBRATION_SUCCESS;RSSI=$rssi;STD_DEV=1.5" else "CALIBRATION_FAILURE;TAGZ_UNAVAILABLE")
            }
        }
    }

    private fun json(text: String): JsonObject? =
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()

    private fun notify(uuid: UUID, text: String) {
        val gatt = gatt ?: return
        val characteristic = gattService?.getCharacteristic(uuid) ?: return
        if (uuid !in subscribed) return
        val value = text.toByteArray()
        main.post { app?.onCharacteristicChanged(gatt, characteristic, value) }
    }

    /**
     * Sits between the GATT shadow and the app's callback: passes each event on later on the main
     * looper, and sees the app's descriptor and characteristic writes as the device.
     */
    private inner class DeviceSide(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            main.post { app.onConnectionStateChange(gatt, status, newState) }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            main.post { app.onServicesDiscovered(gatt, status) }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            main.post { app.onMtuChanged(gatt, mtu, status) }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val uuid = descriptor.characteristic.uuid
            if (descriptor.value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                subscribed -= uuid
            } else {
                subscribed += uuid
            }
            main.post { app.onDescriptorWrite(gatt, descriptor, status) }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val text = String(characteristic.value)
            main.post {
                app.onCharacteristicWrite(gatt, characteristic, status)
                received(characteristic.uuid, text)
            }
        }
    }

    private companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val WRITTEN = listOf(WagzCollarBleManager.WIFI_CONFIG, WagzCollarBleManager.WIFI_REMOVE,
            WagzCollarBleManager.ACTIVATION, WagzCollarBleManager.ACTION, WagzCollarBleManager.SHIELD_CALIBRATION)
        val NOTIFIED = listOf(WagzCollarBleManager.WIFI_CONFIG_STATUS, WagzCollarBleManager.WIFI_REMOVE_STATUS,
            WagzCollarBleManager.ACTIVATION_STATUS, WagzCollarBleManager.ACTION_STATUS,
            WagzCollarBleManager.DEVICE_STATUS, WagzCollarBleManager.DEVICE_METRICS,
            WagzCollarBleManager.DEVICE_LOCATION, WagzCollarBleManager.SHIELD_CALIBRATION_STATUS)
    }
}
