/*
 * Builds a column with one SubscriptionItem per device, in list order, so an empty list yields an
 * empty column. For each device it derives a display name, the plan's display name, a localized
 * status text, a product label and an active flag, then hands them to SubscriptionItem.
 */
package account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.device.model.DeviceStatuses
import com.tordavio.wagz.R

@Composable
fun SubscriptionsList(
    devices: List<Device>, modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (device in devices) {
            val petName = device.assignedPet?.name ?: ""
            // A device with no assigned pet, or a blank pet name, falls back to its nickname;
            // otherwise the pet name and device type are formatted together through
            // subscription_name.
            val name = if (!petName.isBlank()) {
                stringResource(R.string.subscription_name, petName, device.deviceType)
            } else {
                device.nickname
            }
            val planName = device.planInfo?.plan?.display
            val planStatusRaw = device.planInfo?.status ?: ""
            // Only the lowercased copy is matched against the DeviceStatuses values;
            // isStatusActive receives the raw string.
            val planStatus = planStatusRaw.lowercase()

            // Missing planInfo gives "", which matches no case, so the status text is empty and
            // SubscriptionItem hides the value.
            val status = when (planStatus) {
                DeviceStatuses.ACTIVE.value -> stringResource(R.string.active)
                DeviceStatuses.GRACE.value -> stringResource(R.string.payment_failed)
                DeviceStatuses.CANCEL.value -> stringResource(R.string.cancelling)
                DeviceStatuses.DEACTIVATED.value -> stringResource(R.string.inactive)
                else -> ""
            }

            SubscriptionItem(
                petName = name,
                productType = DeviceFamily.fromValue(device.familyFromProductId).label,
                plan = planName,
                isActive = device.isStatusActive(planStatusRaw),
                status = status,
            )
        }
    }
}
