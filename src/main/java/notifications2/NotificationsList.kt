/*
 * Renders a lazily scrolling list with one NotificationListItem and one divider per device. Each
 * row's icon, pet id and label are derived from its device, and taps report the device id and type
 * through onDeviceClicked.
 */
package notifications2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.wagz.R

@Composable
fun NotificationsList(
    devices: List<Device>,
    onDeviceClicked: (Int, DeviceType) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier) {
        items(devices) { device ->
            val iconRes = when {
                device.isAPrinoTec() -> R.drawable.ic_wagz_health_box
                device.assignedPet != null -> {
                    // A non-dog pet, or a pet that reads as null here, yields the cat avatar.
                    if (device.assignedPet?.isADog() == true) R.drawable.ic_dog_avatar
                    else R.drawable.ic_cat_avatar
                }
                else -> R.drawable.ic_collar
            }
            val petId = when {
                device.isAPrinoTec() -> -1
                else -> device.petId
            }
            val deviceName = when {
                device.assignedPet != null -> stringResource(R.string.notification_settings_pet_name, device.assignedPet?.name.orEmpty())
                else -> stringResource(R.string.notification_settings_device_name, device.nickname)
            }

            NotificationListItem(
                petId = petId,
                iconRes = iconRes,
                deviceName = deviceName,
                modifier = Modifier.clickable {
                    // A deviceType value that fromValue does not recognise (null) is reported as
                    // COLLAR.
                    onDeviceClicked(device.id, DeviceType.fromValue(device.deviceType) ?: DeviceType.COLLAR)
                }
            )

            Divider()
        }
    }
}
