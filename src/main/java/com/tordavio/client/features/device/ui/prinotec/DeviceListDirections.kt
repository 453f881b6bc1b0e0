/*
 * Builds the navigation action that opens the Wi-Fi setup destination with a chosen set of
 * Bluetooth devices. The constructor is private, so callers go through openWifiSetup. Navigation
 * then reads actionId and the arguments bundle.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R
import java.util.Arrays

class DeviceListDirections private constructor() {
  private data class OpenWifiSetupAction(
    val bluetoothDevices: Array<BluetoothDevice>
  ) : NavDirections {
    override val actionId: Int = R.id.openWifiSetupFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The devices are stored as a parcelable array under "bluetoothDevices", the same key that
        // WifiSetupAndActivationFragmentArgs.fromBundle reads back.
        result.putParcelableArray("bluetoothDevices", this.bluetoothDevices)
        return result
      }

    override fun hashCode(): Int {
      // Hashing the array contents rather than its reference makes two actions holding equal
      // devices in the same order hash alike.
      val result = bluetoothDevices.contentHashCode()
      return result
    }

    override fun toString(): String {
      return "OpenWifiSetupFragment(bluetoothDevices=" + Arrays.toString(bluetoothDevices) + ")"
    }
  }

  companion object {
    fun openWifiSetup(bluetoothDevices: Array<BluetoothDevice>): NavDirections =
        OpenWifiSetupAction(bluetoothDevices)
  }
}
