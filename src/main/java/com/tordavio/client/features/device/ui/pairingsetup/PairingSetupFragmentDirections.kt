/*
 * Offers three navigation actions from the pairing setup screen. One goes to the devices list with
 * no arguments. One goes to shield calibration with a device id and product id, and one goes to
 * Wi-Fi setup with a device family and an optional Bluetooth device. Each action that carries
 * arguments is a private data class whose arguments getter packs its fields into a new Bundle
 * under fixed keys.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class PairingSetupFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun openDevices(): NavDirections = ActionOnlyNavDirections(R.id.openDevicesFragment)

        fun openShieldCalibrationIntro(deviceId: Int, productId: String): NavDirections =
            OpenShieldCalibrationIntroFragment(deviceId, productId)

        fun openWifiSetup(deviceFamily: String, bluetoothDevice: BluetoothDevice?): NavDirections =
            OpenWifiSetupFragment(deviceFamily, bluetoothDevice)

        /**
         * As a data class, two actions with equal family and device compare equal.
         */
        private data class OpenWifiSetupFragment(val deviceFamily: String,
                val bluetoothDevice: BluetoothDevice?) : NavDirections {
            override val actionId: Int get() = R.id.openWifiSetupFragment

            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("deviceFamily", this.deviceFamily)
                // putParcelable accepts null, so a null bluetoothDevice is stored under its key as
                // a null value rather than left out.
                result.putParcelable("bluetoothDevice", this.bluetoothDevice)
                return result
            }
        }

        private data class OpenShieldCalibrationIntroFragment(val deviceId: Int, val productId: String)
                : NavDirections {
            override val actionId: Int get() = R.id.openShieldCalibrationIntroFragment

            /**
             * deviceId goes in as an int and productId as a string. The receiving side must read
             * each one with the matching typed getter.
             */
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putInt("deviceId", this.deviceId)
                result.putString("productId", this.productId)
                return result
            }
        }
    }
}
