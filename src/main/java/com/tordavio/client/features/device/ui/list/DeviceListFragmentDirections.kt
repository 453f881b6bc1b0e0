/*
 * Builds the navigation actions that lead away from the device list. The companion factory methods
 * return NavDirections whose actionId picks the navigation action. The two per-device actions also
 * put the device id into the arguments Bundle under the key "deviceId", while the pairing action
 * carries no arguments.
 */
package com.tordavio.client.features.device.ui.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class DeviceListFragmentDirections {
  private data class OpenDeviceSettings(
    public val deviceId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.openDeviceSettings

    /**
     * A new Bundle is built on each read, so no two callers share one instance, and the receiving
     * screen must read the same "deviceId" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("deviceId", this.deviceId)
        return result
      }
  }

  private data class OpenPrinoTecDetailsFragment(
    public val deviceId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.openPrinoTecDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("deviceId", this.deviceId)
        return result
      }
  }

  public companion object {
    public fun openDeviceSettings(deviceId: Int): NavDirections = OpenDeviceSettings(deviceId)

    /**
     * ActionOnlyNavDirections is enough here because this action sends an empty argument set.
     */
    public fun openPairingSelectDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openPairingSelectDeviceFragment)

    public fun openPrinoTecDetailsFragment(deviceId: Int): NavDirections =
        OpenPrinoTecDetailsFragment(deviceId)
  }
}
