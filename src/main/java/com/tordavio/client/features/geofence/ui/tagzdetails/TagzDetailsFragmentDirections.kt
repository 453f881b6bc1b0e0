/*
 * Describes the one navigation step from the tag details screen to collar selection: the companion
 * factory builds an OpenShieldSelectCollarFragment, whose actionId names the destination and whose
 * arguments carry the device id and product id.
 */
package com.tordavio.client.features.geofence.ui.tagzdetails

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

@StabilityInferred(parameters = 0)
class TagzDetailsFragmentDirections {
    private data class OpenShieldSelectCollarFragment(
        val deviceId: Int,
        val productId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.openShieldSelectCollarFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("deviceId", this.deviceId)
                result.putString("productId", this.productId)
                return result
            }
    }

    companion object {
        fun actionOpenShieldSelectCollarFragment(deviceId: Int, productId: String): NavDirections =
            OpenShieldSelectCollarFragment(deviceId, productId)
    }
}
