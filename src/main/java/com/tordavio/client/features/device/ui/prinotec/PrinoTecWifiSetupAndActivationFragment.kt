package com.tordavio.client.features.device.ui.prinotec

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import app.databinding.PrinoTecWifiSetupBinding
import com.tordavio.client.bluetooth.model.WifiNotification
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.CurrentOnboardingState
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.device.model.MultiDeviceOnboardingState
import com.tordavio.client.features.device.model.MultiDeviceSetupItem
import com.tordavio.wagz.R

class PrinoTecWifiSetupAndActivationFragment : PrinoTecWifiSetupAndActivationFragmentBase() {

    /**
     * Activity-scoped, so setupItems and the device lists outlive this view. That is why
     * onViewCreated clears them before a new run starts.
     */
    private val viewModel: PrinoTecOnboardingViewModel by activityViewModels()
    private val navArgs by navArgs<WifiSetupAndActivationFragmentArgs>()
    /**
     * Held by the fragment, so it is reattached to each newly created RecyclerView.
     */
    private val adapter = MultiDeviceSetupAdapter()

    // ViewBinding
    private var _binding: PrinoTecWifiSetupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: PrinoTecWifiSetupBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PrinoTecWifiSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment itself can outlive
        // its view.
        binding.statusRecyclerView.adapter = null
        _binding = null
    }

    /**
     * Bluetooth work is tied to the visible screen. Pausing disconnects and stops the service, and
     * onResume starts the service again with location.
     */
    override fun onPause() {
        super.onPause()
        viewModel.disconnectDevice()
        viewModel.stopBleService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("onboarding_multi_device_wifi_activation")
        // Restarts the service that onPause stopped; location is requested along with it.
        viewModel.startBleService(requireContext(), withLocation = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.updateSoftware.setOnClickListener { onUpdateSoftwareClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.retryButton.setOnClickListener { onRetryClick(it) }

        binding.statusRecyclerView.adapter = adapter

        // Observe the loading state of the ViewModel and update the UI accordingly
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            // Show or hide the loading progress bar based on the isLoading value
            binding.progressBarLoading.isVisible = loading
        }

        // Connects the first nav-arg device not yet connected, and does nothing when all are
        // connected.
        viewModel.connectNextEvent.observe(viewLifecycleOwner) {
            connectNextDevice()
        }

        // Observe onboarding errors in the ViewModel and update the UI accordingly
        viewModel.getOnboardingState.observe(viewLifecycleOwner) { device ->
            showFailureState(device.device, device.state)
        }

        // Observe connected bluetooth devices in the ViewModel and update the corresponding device item in the adapter list
        viewModel.getConnectedDevice.observe(viewLifecycleOwner) { connectedDevice ->
            showSuccessState(connectedDevice, MultiDeviceOnboardingState.CONNECTING)
            // Get all devices from NavArgs
            val devices = navArgs.bluetoothDevices
            // Get list of devices that haven't been connected yet
            val notConnectedDevices = devices.filter { device ->
                viewModel.isDeviceConnected(device).not()
            }
            // Wi-Fi setup begins only after every nav-arg device reports a Bluetooth connection,
            // and it starts with the last device in the list.
            if (notConnectedDevices.isEmpty()) {
                // If all devices are connected, then set up wifi for the last device in the list
                addDeviceItem(devices.last(), MultiDeviceOnboardingState.WIFI)
                viewModel.addWifiNetwork(devices.last(), navArgs.networkName, navArgs.networkPassword)
            } else {
                // Connect to the next device, if VPD isn't connected to all devices yet
                connectNextDevice()
            }
        }

        // Observe disconnected device in the ViewModel and update the UI accordingly
        viewModel.getDisconnectedDevice.observe(viewLifecycleOwner) { disconnectedDevice ->
            // Show failure state in UI
            showFailureState(disconnectedDevice, MultiDeviceOnboardingState.CONNECTING)
        }

        // Observe wifi connection result in the ViewModel and update the UI accordingly
        viewModel.getWifiResult.observe(viewLifecycleOwner) { result ->
            when (result.first) {
                // Only WIFI_CONNECTED and WIFI_CONFIG_FAIL change the UI; any other notification
                // is ignored.
                WifiNotification.WIFI_CONNECTED -> {
                    // Show success state in UI
                    showSuccessState(result.second, MultiDeviceOnboardingState.WIFI)
                    // Get all devices from NavArgs
                    val devices = navArgs.bluetoothDevices
                    // Get list of devices that aren't in the connected devices list yet
                    val notConnectedDevices = devices.filter { device ->
                        viewModel.connectedDevices.contains(device).not()
                    }
                    // Wi-Fi progress is judged by viewModel.connectedDevices, not by
                    // isDeviceConnected, which the Bluetooth step uses. Once every nav-arg device
                    // is in that list, activation starts with the last device. Otherwise the first
                    // device missing from it gets Wi-Fi next.
                    if (notConnectedDevices.isEmpty()) {
                        // If the connection to wifi was successful for the last device, then begin activation for the last device in the list
                        addDeviceItem(devices.last(), MultiDeviceOnboardingState.ACTIVATION)
                        viewModel.activateDevice(devices.last(), navArgs.networkName)
                    } else {
                        // Connect the first device to wifi, if the VPD isn't connected to wifi on all devices yet
                        addDeviceItem(notConnectedDevices.first(), MultiDeviceOnboardingState.WIFI)
                        viewModel.addWifiNetwork(notConnectedDevices.first(), navArgs.networkName, navArgs.networkPassword)
                    }
                }
                WifiNotification.WIFI_CONFIG_FAIL -> {
                    // Show failure state in UI
                    showFailureState(result.second, MultiDeviceOnboardingState.WIFI)
                }
                else -> {}
            }
        }

        // Observe activation result in the ViewModel and update the UI accordingly
        viewModel.getActivation.observe(viewLifecycleOwner) { device ->
            // Show success state in UI
            showSuccessState(device.first, MultiDeviceOnboardingState.ACTIVATION)
            // Get all devices from NavArgs
            val devices = navArgs.bluetoothDevices
            // Get list of devices that haven't been activated yet
            val notConnectedDevices = devices.filter { item ->
                viewModel.activatedDevices.contains(item).not()
            }
            // The completed state is shown only when every nav-arg device is in activatedDevices.
            // Otherwise the first device not yet activated is activated next, one device at a
            // time.
            if (notConnectedDevices.isEmpty()) {
                // Show Completed State in UI
                showCompletedState()
            } else {
                // Activate next device, if VPD isn't activated for all devices yet
                addDeviceItem(notConnectedDevices.first(), MultiDeviceOnboardingState.ACTIVATION)
                viewModel.activateDevice(notConnectedDevices.first(), navArgs.networkName)
            }
        }

        // Observe onboarding errors in the ViewModel and update the UI accordingly
        viewModel.getDeviceFailure.observe(viewLifecycleOwner) { device ->
            // Show failure state in UI
            showFailureState(device.first, MultiDeviceOnboardingState.ACTIVATION)
        }

        // Clear setup items
        clearSetupItems()
    }

    /**
     * Function to show Connecting animation in the UI
     */
    private fun showConnectingAnimation() {
        // Retry and close stay hidden while a step is running; showFailureState brings them back.
        binding.closeButton.isVisible = false
        binding.retryButton.isVisible = false
        binding.animationView.setAnimation("animation_cat_pairing.json")
        // The pairing animation loops until a failure or completion state replaces it.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.scaleX = 1.5f
        binding.animationView.scaleY = 1.5f
        binding.animationView.playAnimation()
    }

    /**
     * Function to add device setup item to the list of setup items that will be displayed in the UI
     * @param device: bluetooth device being set up
     * @param state: current onboarding state
     */
    @SuppressLint("MissingPermission")
    private fun addDeviceItem(device: BluetoothDevice, state: MultiDeviceOnboardingState) {
        // Records the device and step so onRetry can repeat exactly this step.
        viewModel.onboardingCurrentState = CurrentOnboardingState(device, state)
        val text = when (state) {
            // Entries are numbered size + 1, so the first entry is 1 and numbering runs across all
            // steps. With two devices: connect 1, connect 2, Wi-Fi 3, and so on.
            MultiDeviceOnboardingState.CONNECTING -> requireContext().getString(R.string.multi_device_setup_connecting_to_device, viewModel.setupItems.size + 1, device.name)
            MultiDeviceOnboardingState.WIFI -> requireContext().getString(R.string.multi_device_setup_connecting_to_wifi, viewModel.setupItems.size + 1, device.name)
            MultiDeviceOnboardingState.ACTIVATION -> requireContext().getString(R.string.multi_device_setup_activating, viewModel.setupItems.size + 1, device.name)
        }
        // Starts with no success value; showSuccessState or showFailureState sets it later.
        val item = MultiDeviceSetupItem(text, null)
        // Add device setup item to the list of setup items
        viewModel.setupItems.add(item)
        // Update adapter list with device setup item
        adapter.submitList(viewModel.setupItems.toList())
    }

    /**
     * Function to clear list of setup items
     */
    private fun clearSetupItems() {
        // Show Connecting Animation in the UI
        showConnectingAnimation()
        // Clear list of setup items
        viewModel.setupItems.clear()
        // Clear list of connected devices
        viewModel.connectedDevices.clear()
        // Clear list of activated devices
        viewModel.activatedDevices.clear()
    }

    /**
     * Function to show failure state in the UI
     * @param device: bluetooth device being set up
     * @param state: current onboarding state
     */
    @SuppressLint("MissingPermission")
    private fun showFailureState(device: BluetoothDevice, state: MultiDeviceOnboardingState) {
        // Show Close and Retry Button in the UI
        binding.closeButton.isVisible = true
        binding.retryButton.isVisible = true
        // Show failure animation in the UI
        binding.animationView.setProgress(0.5f)
        binding.animationView.pauseAnimation()
        // Update last item item with failure state in the adapter list
        viewModel.setupItems.lastOrNull()?.let { item ->
            item.success = false
            val text = when (state) {
                // lastIndex + 1 is the number the entry got when it was added, so the failure text
                // keeps the same number.
                MultiDeviceOnboardingState.CONNECTING -> requireContext().getString(R.string.multi_device_setup_connecting_to_device_failed, viewModel.setupItems.lastIndex + 1, device.name)
                MultiDeviceOnboardingState.WIFI -> requireContext().getString(R.string.multi_device_setup_wifi_failed, viewModel.setupItems.lastIndex + 1, device.name)
                MultiDeviceOnboardingState.ACTIVATION -> requireContext().getString(R.string.multi_device_setup_activation_failed, viewModel.setupItems.lastIndex + 1, device.name)
            }
            item.text = text
            adapter.notifyItemChanged(viewModel.setupItems.lastIndex)
        }
    }

    /**
     * Function to show success state in UI
     * @param device: bluetooth device being set up
     * @param state: current onboarding state
     * */
    @SuppressLint("MissingPermission")
    private fun showSuccessState(device: BluetoothDevice, state: MultiDeviceOnboardingState) {
        // Update last item item with success state in the adapter list
        viewModel.setupItems.lastOrNull()?.let { item ->
            item.success = true
            val text = when (state) {
                // Same numbering as in showFailureState: the last entry's text is rewritten in
                // place under its original number.
                MultiDeviceOnboardingState.CONNECTING -> requireContext().getString(R.string.multi_device_setup_connected_to_device, viewModel.setupItems.lastIndex + 1, device.name)
                MultiDeviceOnboardingState.WIFI -> requireContext().getString(R.string.multi_device_setup_connected_to_wifi, viewModel.setupItems.lastIndex + 1, device.name)
                MultiDeviceOnboardingState.ACTIVATION -> requireContext().getString(R.string.multi_device_setup_activated, viewModel.setupItems.lastIndex + 1, device.name)
            }
            item.text = text
            adapter.notifyItemChanged(viewModel.setupItems.lastIndex)
        }
    }

    // Click listeners

    private fun onUpdateSoftwareClick(it: View) {
        findNavController().navigate(R.id.updateSoftware)
    }

    private fun onCloseClick(it: View) {
        // Finishes the whole activity, which also discards the activity-scoped view model state.
        requireActivity().finish()
    }

    private fun onRetryClick(it: View) {
        onRetry()
    }

    /**
     * Function to proceed with onboarding after failure
     */
    private fun onRetry() {
        // Show Connecting Animation in the UI
        showConnectingAnimation()
        // Delete last item that displayed a failure state in the adapter list
        viewModel.setupItems.removeLast()
        adapter.submitList(viewModel.setupItems.toList())
        // Retry based on the current onboarding state
        when(viewModel.onboardingCurrentState!!.state) {
            MultiDeviceOnboardingState.CONNECTING -> viewModel.connectDevice(viewModel.onboardingCurrentState!!.device)
            MultiDeviceOnboardingState.ACTIVATION -> viewModel.activateDevice(viewModel.onboardingCurrentState!!.device, navArgs.networkName)
            // A Wi-Fi failure is retried by navigating back to the previous destination rather
            // than by calling the view model again.
            MultiDeviceOnboardingState.WIFI -> findNavController().navigateUp()
        }
        // The retried step gets a fresh entry with the same state. Its number is taken from the
        // list size after the failed entry was removed, so it keeps its number. For example, if
        // entry 3 failed, the size drops to 2 and the new entry is numbered 3 again.
        addDeviceItem(viewModel.onboardingCurrentState!!.device, viewModel.onboardingCurrentState!!.state)
    }

    /**
     * Connect to the next PVD
     */
    private fun connectNextDevice() {
        // Get all devices from NavArgs
        val devices = navArgs.bluetoothDevices
        // Get list of devices that haven't been connected to bluetooth service yet
        val notConnectedDevices = devices.filter { device ->
            viewModel.isDeviceConnected(device).not()
        }
        // Connect to the first device in the list to connect
        notConnectedDevices.firstOrNull()?.let { device ->
            // Add item for the device to the adapter list, which displays information about the current state of the onboarding process
            addDeviceItem(device, MultiDeviceOnboardingState.CONNECTING)
            // Connect to device
            viewModel.connectDevice(device)
        }
    }

    /**
     * Shows the completed onboarding state
     */

    private fun showCompletedState(){
        // The retry and close buttons are hidden and the software update entry is shown once every
        // device is activated.
        binding.closeButton.isVisible = false
        binding.retryButton.isVisible = false
        binding.progressBarLoading.isVisible = false
        binding.updateSoftware.isVisible = true

        binding.animationView.setProgress(0.5f)
        binding.animationView.pauseAnimation()
        // Sent once per run, when the last device reports activation.
        WagzAnalytics.instance.actionEvent("onboarding_ended", "deviceType" to DeviceFamily.HEALTH_BOX.label)
    }
}
