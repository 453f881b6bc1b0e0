/*
 * Builds the navigation action that opens the Wi-Fi setup screen, carrying a device id, product id
 * and network name. Callers get it from openWifiSetupFragment, and navigation reads its actionId
 * and arguments. Equality and hashing use all three values, so two actions with the same values
 * compare equal.
 */
package com.tordavio.client.features.device.ui.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class DeviceSettingsDirections {
    companion object {
        /**
         * With no arguments the defaults are -1 and two nulls, and no value is checked here.
         */
        fun openWifiSetupFragment(
            deviceId: Int = -1,
            productId: String? = null,
            networkName: String? = null,
        ): NavDirections = OpenWifiSetupAction(deviceId, productId, networkName)
    }

    private class OpenWifiSetupAction(
        private val deviceId: Int = -1,
        private val productId: String? = null,
        private val networkName: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.openWifiSetupFragment

        /**
         * A new Bundle is built on every read, and all three keys are always written, with null
         * strings stored as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("deviceId", this.deviceId)
                result.putString("productId", this.productId)
                result.putString("networkName", this.networkName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as OpenWifiSetupAction

            if (deviceId != other.deviceId) return false
            if (productId != other.productId) return false
            if (networkName != other.networkName) return false

            return true
        }

        /**
         * Each value is folded in with a factor of 31, and a null counts as 0; for example,
         * deviceId 5 with both strings null gives 31 × (31 × 5 + 0) + 0 = 4805.
         */
        override fun hashCode(): Int {
            var result = deviceId
            result = 31 * result + (productId?.hashCode() ?: 0)
            result = 31 * result + (networkName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "OpenWifiSetupFragment" +
                "(deviceId=$deviceId, productId=$productId, networkName=$networkName)"
    }
}
