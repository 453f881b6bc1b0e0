/*
 * Builds the navigation actions that leave the device-selection screen. One action goes to the
 * pairing overview and carries the device family string in its arguments Bundle. Two argument-free
 * actions go to the Tagz and PrinoTec setup screens.
 */
package com.tordavio.client.features.device.ui.pairingselectdevice

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

@StabilityInferred(parameters = 0)
class PairingSelectDeviceFragmentDirections {
  private data class OpenPairingOverview(
    public val deviceFamily: String,
  ) : NavDirections {
    override val actionId: Int = R.id.openPairingOverview

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read. Its "deviceFamily" key is the name under which the
        // receiving screen looks up its argument.
        val result = Bundle()
        result.putString("deviceFamily", this.deviceFamily)
        return result
      }
  }

  public companion object {
    public fun toPairingOverview(deviceFamily: String): NavDirections =
        OpenPairingOverview(deviceFamily)

    public fun toTagzSetup(): NavDirections = ActionOnlyNavDirections(R.id.openTagzSetupFragment)

    public fun toPrinoTecSetup(): NavDirections =
        ActionOnlyNavDirections(R.id.openPrinoTecSetupFragment)
  }
}
