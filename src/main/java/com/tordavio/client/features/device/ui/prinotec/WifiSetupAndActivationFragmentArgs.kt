/*
 * Holds the arguments for the Wi-Fi setup and activation screen: a network name, a password and
 * the Bluetooth devices to set up. fromBundle rebuilds these from a Bundle, checking each key in
 * turn and throwing IllegalArgumentException as soon as one is missing or null. The custom
 * hashCode folds in the device array's contents.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Arrays

data class WifiSetupAndActivationFragmentArgs(
    val networkName: String,
    val networkPassword: String,
    val bluetoothDevices: Array<BluetoothDevice>
) : NavArgs {
    override fun hashCode(): Int {
        var result = networkName.hashCode()
        result = 31 * result + networkPassword.hashCode()
        // contentHashCode hashes the elements, so two argument objects with equal devices in the
        // same order hash alike even when they hold distinct arrays.
        result = 31 * result + bluetoothDevices.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "PrinoTecWifiSetupAndActivationFragmentArgs(networkName=" + networkName + ", networkPassword=" + networkPassword +
            ", bluetoothDevices=" + Arrays.toString(bluetoothDevices) + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiSetupAndActivationFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel BluetoothDevice
            // entries using this class's loader.
            bundle.classLoader = WifiSetupAndActivationFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value are both rejected, each with its
            // own message.
            if (!bundle.containsKey("networkName")) {
                throw IllegalArgumentException("Required argument \"networkName\" is missing and does not have an android:defaultValue")
            }
            val networkName = bundle.getString("networkName")
            if (networkName == null) {
                throw IllegalArgumentException("Argument \"networkName\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("networkPassword")) {
                throw IllegalArgumentException("Required argument \"networkPassword\" is missing and does not have an android:defaultValue")
            }
            val networkPassword = bundle.getString("networkPassword")
            if (networkPassword == null) {
                throw IllegalArgumentException("Argument \"networkPassword\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("bluetoothDevices")) {
                throw IllegalArgumentException("Required argument \"bluetoothDevices\" is missing and does not have an android:defaultValue")
            }
            // Every element is cast to BluetoothDevice, so an element of another type throws
            // ClassCastException, not IllegalArgumentException. An empty array passes and yields
            // zero devices.
            val bluetoothDevices = bundle.getParcelableArray("bluetoothDevices")?.map { it as BluetoothDevice }?.toTypedArray()
            if (bluetoothDevices == null) {
                throw IllegalArgumentException("Argument \"bluetoothDevices\" is marked as non-null but was passed a null value.")
            }
            return WifiSetupAndActivationFragmentArgs(networkName, networkPassword, bluetoothDevices)
        }
    }
}
