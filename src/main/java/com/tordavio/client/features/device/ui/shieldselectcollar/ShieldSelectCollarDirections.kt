/*
 * Builds the navigation action to the calibration screen, packing a Bluetooth device, a device id
 * and a product id into an argument Bundle. The private constructor leaves the companion factory
 * as the only entry point.
 */
package com.tordavio.client.features.device.ui.shieldselectcollar

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordavio.wagz.R
import java.io.Serializable

class ShieldSelectCollarDirections private constructor() {
  private data class OpenShieldStartCalibrationFragment(
    private val device: BluetoothDevice,
    private val deviceId: Int,
    private val productId: String
  ) : NavDirections {
    /**
     * The action id picks the navigation action in the app's resources.
     */
    override val actionId: Int = R.id.openShieldStartCalibrationFragment

    override val arguments: Bundle
      get() {
      	val result = Bundle()
        // Android's BluetoothDevice implements Parcelable, so the first branch is taken, and it is
        // stored under "device".
        if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(BluetoothDevice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("deviceId", this.deviceId)
        result.putString("productId", this.productId)
        return result
      }
  }

  companion object {
    /**
     * Returns the interface type so callers only see the action id and arguments.
     */
    fun openShieldStartCalibrationFragment(
      device: BluetoothDevice,
      deviceId: Int,
      productId: String
    ): NavDirections = OpenShieldStartCalibrationFragment(device, deviceId, productId)
  }
}
