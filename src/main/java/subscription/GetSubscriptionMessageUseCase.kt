package subscription

import android.content.Context
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceStatuses
import com.tordavio.wagz.R

class GetSubscriptionMessageUseCase {

    /**
     * Names the collars whose plan needs a subscription; "" when none does, which hides the banner.
     * A deactivated plan outweighs one still in its grace period.
     */
    fun execute(context: Context, devices: List<Device>): String {
        val devicesRequireSubscription = devices.filter { it.requiresSubscription() }
        if (devicesRequireSubscription.isEmpty()) return ""
        val names = devicesRequireSubscription.joinToString(", ") { it.nickname }
        val deactivated = devicesRequireSubscription.any {
            it.planInfo?.status == DeviceStatuses.DEACTIVATED.value
        }
        return context.getString(
            if (deactivated) R.string.subscription_banner_deactivated else R.string.subscription_banner_grace,
            names
        )
    }
}
