/*
 * Builds the navigation action that opens the collar-selection screen, putting a device id and
 * product id into a Bundle under the keys "deviceId" and "productId". Callers can only get it from
 * the companion factory, because both constructors are private.
 */
package com.tordavio.client.features.device.ui.shieldcalibration

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tordavio.wagz.R

class ShieldCalibrationIntroDirections private constructor() {
  private data class OpenShieldSelectCollarFragment(
    public val deviceId: Int,
    public val productId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.openShieldSelectCollarFragment

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle never show up in the
     * next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("deviceId", this.deviceId)
        result.putString("productId", this.productId)
        return result
      }
  }

  public companion object {
    public fun openShieldSelectCollar(deviceId: Int, productId: String): NavDirections =
        OpenShieldSelectCollarFragment(deviceId, productId)
  }
}
