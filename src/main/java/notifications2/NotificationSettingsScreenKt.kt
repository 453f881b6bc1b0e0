/*
 * Renders the notification settings screen from the devices state of a view model.
 * NotificationsScreen collects that state and derives loading, has-devices and show-empty flags
 * from it. It passes these flags and the unwrapped list to NotificationsContent.
 * NotificationsContent lays out an optional progress bar, a heading, a description, the device
 * list and an empty-state view in one column.
 */
package notifications2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.notifications.ui.list.NotificationSettingsViewModel
import resource.Resource
import com.tordavio.wagz.R
import app.ui.compose.EmptyStateView
import app.ui.compose.progressBar

@Composable
fun NotificationsScreen(
    modifier: Modifier = Modifier,
    onDeviceClicked: (Int, deviceType: DeviceType) -> Unit,
    model: NotificationSettingsViewModel = viewModel()
) {
    val devices = model.devices.collectAsState()
    // A null list and an empty list both count as having no devices.
    val hasDevices = !devices.value.data.isNullOrEmpty()
    val isLoading = devices.value is Resource.Loading
    // The empty view shows only when there are no devices and nothing is loading. For example, a
    // Loading value with null data shows the progress bar and the texts, but no empty view.
    NotificationsContent(
        modifier = modifier,
        isLoading = isLoading,
        hasDevices = hasDevices,
        showEmpty = !hasDevices && !isLoading,
        devices = devices.value.data ?: listOf(),
        onDeviceClicked = onDeviceClicked
    )
}

@Composable
fun NotificationsContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    hasDevices: Boolean,
    showEmpty: Boolean,
    devices: List<Device>,
    onDeviceClicked: (Int, deviceType: DeviceType) -> Unit
) {
    Scaffold(modifier = modifier) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The progress bar, the list and the empty view have separate checks. A Loading value
            // that still carries devices shows both the bar and the list.
            if (isLoading) {
                progressBar()
            }
            Text(
                text = stringResource(id = R.string.notification_settings_heading),
                modifier = Modifier.padding(16.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(id = R.string.notification_settings_desc),
                modifier = Modifier.padding(16.dp),
                fontSize = 14.sp
            )
            if (hasDevices) {
                NotificationsList(devices, onDeviceClicked)
            }
            if (showEmpty) {
                // The offset moves the view up 72dp without changing its layout size.
                EmptyStateView(
                    modifier = Modifier.offset(y = (-72).dp),
                    icon = R.drawable.ic_paws,
                    title = R.string.no_pets_yet,
                    description = R.string.notification_settings_empty_desc
                )
            }
        }
    }
}
