/*
 * Renders the device list screen from the view model's state flow, turning the current resource
 * into three display flags. DevicesScreen derives those flags and DevicesList decides from them
 * what to draw inside a Scaffold. The add-device action can come from the floating button when
 * devices exist, or from the empty-state button when none exist.
 */
package devicelist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import resource.Resource
import app.ui.compose.EmptyStateView
import app.ui.compose.buttonWithIcon
import app.ui.compose.progressBar

import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.device.ui.list.DeviceListViewModel
import com.tordavio.wagz.R

@Composable
fun DevicesScreen(
    modifier: Modifier = Modifier,
    onDeviceClicked: (Int, DeviceType) -> Unit,
    onAddDevice: () -> Unit,
    model: DeviceListViewModel = viewModel(),
) {
    val state by model.state.collectAsState()
    // Reads the delegated state once, so every flag below comes from the same snapshot.
    val resource = state
    // Null data counts as an empty list, so a resource without data still yields valid flags.
    val devices = resource.data.orEmpty()
    val isLoading = resource is Resource.Loading
    val hasDevices = devices.isNotEmpty()
    // The empty state is held back while loading, so a first load with no data shows only the
    // progress bar instead of an empty-state flash.
    val showEmptyState = devices.isEmpty() && !isLoading

    DevicesList(
        modifier = modifier,
        isLoading = isLoading,
        hasDevices = hasDevices,
        showEmptyState = showEmptyState,
        devices = devices,
        onDeviceClicked = onDeviceClicked,
        onAddDevice = onAddDevice
    )
}

@Composable
fun DevicesList(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    hasDevices: Boolean,
    showEmptyState: Boolean,
    devices: List<Device>,
    onDeviceClicked: (Int, DeviceType) -> Unit,
    onAddDevice: () -> Unit,
) {
    // The floating add button appears only when at least one device is listed.
    Scaffold(
        modifier = modifier,
        floatingActionButton = {
            if (hasDevices) buttonWithIcon(
                icon = R.drawable.ic_add_white,
                text = R.string.add_device,
                onClick = onAddDevice
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // These checks are not exclusive: a Loading resource that holds 3 devices shows the
            // progress bar above the list, with the floating button visible.
            if (isLoading) progressBar()
            if (hasDevices) {
                // This call passes only devices and the click callback, so it resolves to a
                // different DevicesList overload, not a recursive call to this one.
                DevicesList(
                    devices = devices,
                    onDeviceClicked = onDeviceClicked,
                )
            }
            if (showEmptyState) {
                // Shown only when not loading and the list is empty; its button calls the same
                // onAddDevice callback as the floating button.
                EmptyStateView(
                    icon = R.drawable.ic_devices_emptystate,
                    title = R.string.no_connected_devices_yet,
                    description = R.string.connected_devices_empty_state,
                    buttonText = R.string.add_device,
                    onButtonClick = onAddDevice,
                )
            }
        }
    }
}
