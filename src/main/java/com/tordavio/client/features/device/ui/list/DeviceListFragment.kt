/*
 * Hosts a Compose device list inside a fragment and turns list taps and the add action into
 * navigation, while the view model supplies the data. onCreateView builds a ComposeView under the
 * app theme. onViewCreated shows the action bar, sets the title and asks the view model to fetch
 * devices. onResume logs a screen view each time the fragment resumes.
 */
package com.tordavio.client.features.device.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.wagz.R
import devicelist.compose.DevicesScreen
import app.theme.WagzTheme

class DeviceListFragment : DeviceListFragmentBase() {

    private val viewModel by viewModels<DeviceListViewModel>()

    private fun openDeviceDetails(id: Int, type: DeviceType) {
        // Health box devices open their own details destination, and every other type, collars
        // included, opens device settings.
        findNavController().navigate(
            if (type == DeviceType.HEALTH_BOX) {
                DeviceListFragmentDirections.openPrinoTecDetailsFragment(id)
            } else {
                DeviceListFragmentDirections.openDeviceSettings(id)
            }
        )
    }

    private fun openSelectDeviceScreen() {
        findNavController().navigate(DeviceListFragmentDirections.openPairingSelectDeviceFragment())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // This strategy ties the composition to the fragment's view lifecycle rather than the
            // fragment's, so the composition is torn down when the view is destroyed, even if the
            // fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WagzTheme {
                    DevicesScreen(
                        onDeviceClicked = ::openDeviceDetails,
                        onAddDevice = ::openSelectDeviceScreen,
                        model = viewModel
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("device_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, for example when returning from the back stack, so the
        // list is fetched again each time.
        viewModel.fetchDevices()
        requireActivity().title = getString(R.string.devices)
    }
}
