/*
 * Builds the navigation step that opens notification details. The companion factory wraps a device
 * id in a private NavDirections whose action id and argument Bundle a NavController can use.
 */
package com.tordavio.client.features.notifications.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class NotificationListDirections {

  private class OpenNotificationDetailsAction(
    private val deviceId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.openNotificationDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read, holding the id under the key "deviceId".
        result.putInt("deviceId", this.deviceId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as OpenNotificationDetailsAction

      if (deviceId != other.deviceId) return false
      return true
    }

    /**
     * The id itself serves as the hash, matching equals, which compares only deviceId.
     */
    override fun hashCode(): Int = deviceId

    override fun toString(): String = "OpenNotificationDetailsFragment(deviceId=$deviceId)"
  }

  companion object {
    fun openNotificationDetails(deviceId: Int): NavDirections =
      OpenNotificationDetailsAction(deviceId)
  }
}
