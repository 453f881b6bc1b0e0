/*
 * Builds the two navigation actions that leave the Wi-Fi setup screen. Each companion factory
 * wraps its arguments in a private NavDirections object. That object's actionId names the
 * destination, and its arguments getter packs the values into a Bundle under fixed key strings,
 * which the receiving screen must read back under the same names. Callers hand the returned object
 * to a NavController. Both action classes override equals, hashCode and toString so that arrays
 * are compared, hashed and printed by their contents.
 */
package com.tordavio.client.features.device.ui.wifi

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordavio.wagz.R
import java.io.Serializable

/**
 * The private constructor means the type is never instantiated and only serves as a holder for the
 * companion factories.
 */
class WifiSetupFragmentDirections private constructor() {
    private class OpenWifiSetupAndActivationFragment(
        private val networkName: String,
        private val networkPassword: String,
        private val bluetoothDevices: Array<BluetoothDevice>
    ) : NavDirections {
        override val actionId: Int = R.id.openWifiSetupAndActivationFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so edits a caller makes to one
                // returned Bundle do not show up in the next.
                val result = Bundle()
                result.putString("networkName", this.networkName)
                result.putString("networkPassword", this.networkPassword)
                result.putParcelableArray("bluetoothDevices", this.bluetoothDevices)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as OpenWifiSetupAndActivationFragment

            if (networkName != other.networkName) return false
            if (networkPassword != other.networkPassword) return false
            // The array is compared element by element, so two actions built from different arrays
            // holding the same devices are equal.
            if (!bluetoothDevices.contentEquals(other.bluetoothDevices)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = networkName.hashCode()
            result = 31 * result + networkPassword.hashCode()
            // Worked example: with field hashes a, b and c, the result is 31*(31*a+b)+c. Swapping
            // the name and password values therefore usually changes the hash.
            result = 31 * result + bluetoothDevices.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "OpenWifiSetupAndActivationFragment(networkName=$networkName, networkPassword=$networkPassword, bluetoothDevices=${bluetoothDevices.contentToString()})"
        }
    }

    private class OpenActivateDeviceFragment(
        private val networkName: String,
        private val device: BluetoothDevice,
        private val deviceFamily: String
    ) : NavDirections {
        override val actionId: Int = R.id.openActivateDeviceFragment

        /**
         * The annotation silences the CAST_NEVER_SUCCEEDS check on the device casts below. Since
         * BluetoothDevice implements Parcelable, the putParcelable branch is the one taken.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("networkName", this.networkName)
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    result.putParcelable("device", this.device as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    result.putSerializable("device", this.device as Serializable?)
                } else {
                    throw UnsupportedOperationException(BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("deviceFamily", this.deviceFamily)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact classes rather than using an is check means an instance never equals
            // an instance of a different class.
            if (other == null || this::class.java != other::class.java) return false

            other as OpenActivateDeviceFragment

            if (networkName != other.networkName) return false
            if (device != other.device) return false
            if (deviceFamily != other.deviceFamily) return false

            return true
        }

        override fun hashCode(): Int {
            var result = networkName.hashCode()
            // The device hash comes from BluetoothDevice itself, so devices that are equal by
            // equals contribute the same value.
            result = 31 * result + device.hashCode()
            result = 31 * result + deviceFamily.hashCode()
            return result
        }

        override fun toString(): String {
            return "OpenActivateDeviceFragment(networkName=$networkName, device=$device, deviceFamily=$deviceFamily)"
        }
    }

    companion object {
        /**
         * Factory for the device activation action. Callers receive only the NavDirections
         * interface, so the concrete class stays private to this file.
         */
        public fun actionOpenActivateDeviceFragment(
            networkName: String,
            device: BluetoothDevice,
            deviceFamily: String
        ): NavDirections = OpenActivateDeviceFragment(networkName, device, deviceFamily)

        /**
         * Factory for the combined setup-and-activation action. The password travels in the Bundle
         * alongside the network name and device array.
         */
        public fun actionOpenWifiSetupAndActivationFragment(
            networkName: String,
            networkPassword: String,
            bluetoothDevices: Array<BluetoothDevice>
        ): NavDirections = OpenWifiSetupAndActivationFragment(networkName, networkPassword,
                bluetoothDevices)
    }
}
