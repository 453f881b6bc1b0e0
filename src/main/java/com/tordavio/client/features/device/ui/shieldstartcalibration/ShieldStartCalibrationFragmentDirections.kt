/*
 * Builds the navigation action that pops back to the shield calibration intro screen, carrying
 * deviceId and productId for that destination.
 */
package com.tordavio.client.features.device.ui.shieldstartcalibration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class ShieldStartCalibrationFragmentDirections private constructor() {
  private data class PopUpToShieldCalibrationIntroFragment(
    public val deviceId: Int,
    public val productId: String
  ) : NavDirections {
    override val actionId: Int = R.id.popUpToShieldCalibrationIntroFragment

    /**
     * A new Bundle is built on each read, and it holds only deviceId and productId, not the
     * device.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("deviceId", this.deviceId)
        result.putString("productId", this.productId)
        return result
      }
  }

  companion object {
    fun actionPopUpToShieldCalibrationIntro(deviceId: Int, productId: String): NavDirections =
        PopUpToShieldCalibrationIntroFragment(deviceId, productId)
  }
}
