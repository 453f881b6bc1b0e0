/*
 * Rebuilds the Wi-Fi setup screen's navigation arguments from a Bundle. fromBundle reads each of
 * six keys, uses null or -1 when a key is absent, and passes the values to the constructor. equals
 * and hashCode are overridden so the device array is compared and hashed by its contents rather
 * than by reference. As a result, two argument sets holding equal devices match.
 */
package com.tordavio.client.features.device.ui.wifi

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class WifiSetupFragmentArgs(
    val bluetoothDevice: BluetoothDevice? = null,
    val bluetoothDevices: Array<BluetoothDevice>? = null,
    val deviceFamily: String? = null,
    val deviceId: Int = -1,
    val productId: String? = null,
    val networkName: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiSetupFragmentArgs {
            // The class loader is set before any read so that unparcelling the device entries
            // below uses this class's loader.
            bundle.classLoader = WifiSetupFragmentArgs::class.java.classLoader
            val __device : BluetoothDevice?
            if (bundle.containsKey("bluetoothDevice")) {
                // BluetoothDevice implements Parcelable, so this branch is the one taken and the
                // raw Bundle entry is cast. A key that is present but holds null yields null.
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
                        Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    __device = bundle.get("bluetoothDevice") as BluetoothDevice?
                } else {
                    throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __device = null
            }
            val __devices : Array<BluetoothDevice>?
            if (bundle.containsKey("bluetoothDevices")) {
                __devices =
                        bundle.getParcelableArray("bluetoothDevices")?.map { it as BluetoothDevice }?.toTypedArray()
            } else {
                __devices = null
            }
            val __deviceFamily : String?
            if (bundle.containsKey("deviceFamily")) {
                __deviceFamily = bundle.getString("deviceFamily")
            } else {
                __deviceFamily = null
            }
            val __deviceId : Int
            if (bundle.containsKey("deviceId")) {
                // A present key is read as stored. An absent key gives -1, matching the
                // constructor default.
                __deviceId = bundle.getInt("deviceId")
            } else {
                __deviceId = -1
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
            } else {
                __productId = null
            }
            val __networkName : String?
            if (bundle.containsKey("networkName")) {
                __networkName = bundle.getString("networkName")
            } else {
                __networkName = null
            }
            return WifiSetupFragmentArgs(__device, __devices, __deviceFamily, __deviceId, __productId,
                    __networkName)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as WifiSetupFragmentArgs

        if (bluetoothDevice != other.bluetoothDevice) return false
        // Plain != on arrays compares references, so contentEquals is needed here. Two null arrays
        // count as equal.
        if (!bluetoothDevices.contentEquals(other.bluetoothDevices)) return false
        if (deviceFamily != other.deviceFamily) return false
        if (deviceId != other.deviceId) return false
        if (productId != other.productId) return false
        if (networkName != other.networkName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bluetoothDevice?.hashCode() ?: 0
        // Worked example: with every field at its default (all nulls and deviceId -1), result is
        // 0, 0, 0, -1, -31 and then -961. Default arguments therefore hash to -961.
        result = 31 * result + (bluetoothDevices?.contentHashCode() ?: 0)
        result = 31 * result + (deviceFamily?.hashCode() ?: 0)
        result = 31 * result + deviceId
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (networkName?.hashCode() ?: 0)
        return result
    }
}
