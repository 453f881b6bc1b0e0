/*
 * Renders the devices as a scrolling list in which each row shows an avatar picked from the device
 * and its assigned pet, the device nickname and a pet id, followed by a divider. Tapping a row
 * passes the device id and its resolved type to the caller.
 */
package devicelist.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.device.ui.list.DeviceListItem
import com.tordavio.wagz.R

@Composable
fun DevicesList(
    devices: List<Device>,
    onDeviceClicked: (deviceId: Int, deviceType: DeviceType) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        items(devices) { device ->
            val petAvatar = if (device.isAPrinoTec()) {
                R.drawable.ic_wagz_health_box
            } else {
                // Without an assigned pet the collar icon is used, and any pet for which isADog()
                // is false gets the cat avatar.
                device.assignedPet?.let {
                    if (it.isADog())
                        R.drawable.ic_dog_avatar
                    else R.drawable.ic_cat_avatar
                } ?: R.drawable.ic_collar
            }

            // Devices for which isAPrinoTec() is true show the health box icon and are passed a
            // petId of -1 instead of their own.
            DeviceListItem(
                modifier = Modifier.clickable {
                    // A deviceType value that DeviceType.fromValue cannot match falls back to
                    // COLLAR.
                    onDeviceClicked(
                        device.id, DeviceType.fromValue(device.deviceType) ?: DeviceType.COLLAR
                    )
                },
                imageRes = petAvatar,
                deviceName = device.nickname,
                petId = if (device.isAPrinoTec()) -1 else device.petId
            )

            Divider()
        }
    }
}
