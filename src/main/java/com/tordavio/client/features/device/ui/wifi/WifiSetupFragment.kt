/*
 * Drives a screen that sends Wi-Fi credentials to a device over Bluetooth, in a setup mode chosen
 * once from the navigation arguments. Two view models feed LiveData that onViewCreated observes:
 * network names fill the SSID dropdown, notifications pick where to navigate, and the loading
 * state gates the buttons. Control runs from checkPrerequisites (location checks, then startScan2)
 * to populateNetworkList and then submitCredentials, which adds the network, navigates on with the
 * typed credentials, or asks for confirmation first. The BLE service starts in onResume and stops
 * in onPause together with the scan, so each return to the screen starts it again.
 */
package com.tordavio.client.features.device.ui.wifi

import adapters.DropdownAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.bluetooth.model.WifiNotification
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import app.common2.BluetoothHelper
import app.common2.UiUtils
import app.databinding.WifiSetupBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.device.PermissionDialogs

class WifiSetupFragment : WifiSetupFragmentBase() {

    private var _binding: WifiSetupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!

    private val scannerViewModel: ScannerViewModel by viewModels()
    private val setupViewModel: WifiSetupViewModel by viewModels()
    private val args: WifiSetupFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup mode follows the arguments: 0 single device, 1 several devices, 3 saved network, 2 none of these
        when {
            // The first non-null argument wins, so a single device takes precedence over a device
            // list, and both take precedence over a network name.
            args.bluetoothDevice != null -> setupViewModel.setupMode = 0
            args.bluetoothDevices != null -> setupViewModel.setupMode = 1
            args.networkName != null -> setupViewModel.setupMode = 3
            else -> setupViewModel.setupMode = 2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val appCompatActivity = requireActivity() as AppCompatActivity
        // The activity's action bar is hidden; the layout's own toolbar is wired to navigation in
        // onViewCreated instead.
        appCompatActivity.supportActionBar?.hide()
        _binding = WifiSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> findNavController().navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onPause() {
        super.onPause()
        // Pairs with startBleService in onResume, so the service runs only while the screen is in
        // the foreground.
        setupViewModel.stopBleService(requireContext())
        scannerViewModel.stopScan()
    }

    override fun onResume() {
        super.onResume()
        when (setupViewModel.setupMode) {
            // Modes 0 and 1 are reported as the onboarding screen, while modes 2 and 3 are
            // reported as the plain Wi-Fi setup screen.
            0, 1 ->
                WagzAnalytics.instance.screenView("onboarding_setup_wifi")

            else -> WagzAnalytics.instance.screenView("wifi_setup")
        }
        setupViewModel.startBleService(requireContext(), true)
    }


    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val appBarConfig = AppBarConfiguration.Builder().build()
        binding.toolbar.setupWithNavController(navController, appBarConfig)

        binding.toolbar.setNavigationOnClickListener {
            UiUtils.hideKeyboard(requireActivity())
            // Only in single-device mode is the device that connectDevice connected to released
            // before leaving.
            if (setupViewModel.setupMode == 0 && args.bluetoothDevice != null) {
                setupViewModel.disconnectDevice(args.bluetoothDevice!!)
            }
            findNavController().navigateUp()
        }

        binding.remove.setOnClickListener {
            // The remove button becomes visible only through setRemoveButtonEnabled(true), which
            // the success observer calls only in mode 3, where networkName is set.
            setupViewModel.removeWifiNetwork(args.deviceId, args.productId!!, args.networkName!!)
        }

        binding.button.setOnClickListener {
            submitCredentials()
        }

        binding.secondButton.setOnClickListener {
            // In mode 3 checkPrerequisites only refills the list, and scanForDevices then checks
            // or scans for the device by productId.
            checkPrerequisites()
            scanForDevices()
        }

        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // IME_ACTION_UNSPECIFIED is handled as well, so the Enter key on keyboards that
                // have no action button also submits.
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_DONE -> {
                    UiUtils.hideKeyboard(requireActivity())
                    submitCredentials()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }

        binding.ssidInput.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                setupViewModel.selectNetwork(position)
            }


        // When loading ends, all three buttons are enabled again, whatever the set*Enabled helpers
        // last set them to.
        setupViewModel.loading.observe(viewLifecycleOwner) { value ->
            binding.button.isEnabled = !value
            binding.secondButton.isEnabled = !value
            binding.remove.isEnabled = !value
            binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
        }

        setupViewModel.networkNames.observe(viewLifecycleOwner) { networks ->
            populateNetworkList(networks)
            setLinkTextEnabled(true)
            // In mode 1 the arrival of the list unlocks the add button; other modes wait for
            // successMessage before enabling it.
            if (setupViewModel.setupMode == 1) {
                setAddButtonEnabled(true)
                binding.progressBar.visibility = View.GONE
            }
        }

        setupViewModel.notification.observe(viewLifecycleOwner) { notification ->
            when (notification.first) {
                WifiNotification.WIFI_CONNECTED -> {
                    // The notification is a pair whose second element is passed on as the SSID.
                    navigateAfterWifiSetup(notification.second)
                }
                WifiNotification.WIFI_REMOVED -> {
                    UiUtils.showToast(requireContext(), getString(R.string.wifi_setup_wifi_removed))
                    findNavController().navigateUp()
                }
                WifiNotification.WIFI_CONFIG_FAIL -> {
                    UiUtils.showSnackbar(binding.frame, getString(R.string.wifi_setup_invalid_credentials))
                }
                else -> {
                    UiUtils.showSnackbar(binding.frame, getString(R.string.generic_error))
                }
            }
        }

        setupViewModel.errorMessage.observe(viewLifecycleOwner) { value ->
            UiUtils.showSnackbar(binding.frame, value)
            setLinkTextEnabled(true)
        }

        setupViewModel.successMessage.observe(viewLifecycleOwner) { value ->
            UiUtils.showSnackbar(binding.frame, value)
            setAddButtonEnabled(true)
            if (setupViewModel.setupMode == 3)
                setRemoveButtonEnabled(true)
        }

        setupViewModel.failureMessage.observe(viewLifecycleOwner) { value ->
            UiUtils.showSnackbar(binding.frame, value)
            setAddButtonEnabled(false)
        }

        // Each connection event reruns scanForDevices; in mode 1 that call returns at once.
        setupViewModel.connected.observe(viewLifecycleOwner) {
            scanForDevices()
        }

        scannerViewModel.scannerStateLiveData.observe(viewLifecycleOwner) { state ->
            if (!state.isScanning && !state.hasRecords) {
                UiUtils.showSnackbar(binding.frame, getString(R.string.wifi_setup_device_not_found))
                binding.progressBar.visibility = View.GONE
            }
        }

        scannerViewModel.devicesLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Only the first device found is connected; any others in the list are ignored.
                setupViewModel.connectDevice(requireContext(), it.first().device!!)
            }
        }

        // All three controls start disabled, and checkPrerequisites then begins loading the
        // network list.
        setLinkTextEnabled(false)
        setAddButtonEnabled(false)
        setRemoveButtonEnabled(false)
        checkPrerequisites()
    }

    /**
     * Enabled state and focusability change together, and the background switches between the
     * primary and gray_light colours.
     */
    private fun setAddButtonEnabled(value: Boolean) {
        binding.button.isEnabled = value
        binding.button.isFocusable = value

        if (binding.button.isEnabled) {
            binding.button.setBackgroundColor(getColor(requireContext(), R.color.primary))
        } else {
            binding.button.setBackgroundColor(getColor(requireContext(), R.color.gray_light))
        }
    }

    private fun setRemoveButtonEnabled(value: Boolean) {
        binding.remove.isEnabled = value
        binding.remove.isFocusable = value

        if (binding.remove.isEnabled) {
            binding.remove.setBackgroundColor(getColor(requireContext(), R.color.red))
        } else {
            binding.remove.setBackgroundColor(getColor(requireContext(), R.color.gray_light))
        }

        // Unlike the other two controls, the remove button is also hidden whenever it is disabled.
        binding.remove.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun setLinkTextEnabled(value: Boolean) {
        binding.secondButton.isEnabled = value
        binding.secondButton.isFocusable = value

        if (binding.secondButton.isEnabled) {
            binding.secondButton.setTextColor(getColor(requireContext(), R.color.primary))
        } else {
            binding.secondButton.setTextColor(getColor(requireContext(), R.color.gray_light))
        }
    }

    private fun navigateAfterWifiSetup(ssid: String) {
        // Mode 0 continues to device activation with the SSID, the device and its family; every
        // other mode shows a toast and goes back.
        if (setupViewModel.setupMode == 0) {
            findNavController().navigate(
                WifiSetupFragmentDirections.actionOpenActivateDeviceFragment(
                    ssid, args.bluetoothDevice!!, args.deviceFamily!!
                )
            )
        } else {
            UiUtils.showToast(requireContext(), getString(R.string.wifi_setup_wifi_added))
            findNavController().navigateUp()
        }
    }

    @SuppressLint("MissingPermission")
    private fun submitCredentials() {
        UiUtils.hideKeyboard(requireActivity())
        // Nothing happens when checkWifiSchema fails; otherwise the password is stored in the view
        // model before any mode-specific step runs.
        if (setupViewModel.checkWifiSchema()) {
            setupViewModel.setNetworkPassword(binding.passwordInput.text.toString())
            when (setupViewModel.setupMode) {
                0 -> {
                    // Mode 0 passes the Bluetooth device name as the first argument and null as
                    // the device id, whereas showConnectionAlert passes productId and deviceId.
                    setupViewModel.addWifiNetwork(
                        args.bluetoothDevice!!.name!!, binding.ssidInput.text.toString(), null
                    )
                }

                1 -> {
                    // Mode 1 sends nothing from this screen; the SSID and password travel on as
                    // navigation arguments.
                    findNavController().navigate(
                        WifiSetupFragmentDirections.actionOpenWifiSetupAndActivationFragment(
                            binding.ssidInput.text.toString(),
                            binding.passwordInput.text.toString(),
                            args.bluetoothDevices!!
                        )
                    )
                }

                else -> showConnectionAlert()
            }
        }
    }

    private fun populateNetworkList(value: List<String>) {
        // A new adapter is created on each call, replacing the previous list rather than merging
        // with it.
        binding.ssidInput.setAdapter(
            DropdownAdapter(
                requireActivity(),
                R.layout.spinner_item,
                mutableListOf<String>()
            ).apply {
                addAll(value)
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        )

        if (setupViewModel.setupMode == 3) {
            // The saved network is selected only if it appears in the list; when it is missing,
            // nothing is selected and the view model is not updated.
            val targetIndex = value.indexOfFirst { it == args.networkName }
            if (targetIndex > -1) {
                UiUtils.findAndSelectItem(
                    binding.ssidInput, value.toTypedArray(), value[targetIndex]
                )
                binding.ssidInput.setText(value[targetIndex])
                setupViewModel.enterManualNetwork(args.networkName!!)
            }
        } else {
            // value.first() throws NoSuchElementException on an empty list, so modes other than 3
            // need at least one network name here.
            UiUtils.findAndSelectItem(binding.ssidInput, value.toTypedArray(), value.first())
            setupViewModel.selectNetwork(0)
        }

        binding.ssidLayout.isEnabled = true
        binding.progress.visibility = View.INVISIBLE
        binding.statusText.visibility = View.INVISIBLE
    }

    private fun showConnectionAlert() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.wifi_setup_connection_alert_title)
            .setMessage(R.string.wifi_setup_connection_alert_description)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                UiUtils.hideKeyboard(requireActivity())
                setupViewModel.addWifiNetwork(
                    args.productId!!,
                    args.networkName ?: binding.ssidInput.text.toString(),
                    args.deviceId
                )
            }
            .show()
    }

    private fun scanForDevices() {
        // Mode 1 never scans for or connects to a device from this screen.
        if (setupViewModel.setupMode == 1) {
            return
        }

        scannerViewModel.checkPermissionsForBleScanning(this, successCallback = {
            when (setupViewModel.setupMode) {
                0 -> {
                    setupViewModel.connectDevice(requireContext(), args.bluetoothDevice!!)
                }

                else -> {
                    // Modes 2 and 3 reuse an existing connection to productId; otherwise they
                    // scan, filtered to that product id.
                    if (!setupViewModel.isDeviceConnected(args.productId!!)) {
                        UiUtils.showSnackbar(
                            binding.frame, getString(R.string.wifi_setup_scanning_device)
                        )
                        scannerViewModel.startScan(null, listOf(args.productId!!))
                    } else {
                        setupViewModel.onBluetoothConnected(requireContext())
                    }
                }
            }
        })
    }

    private fun checkPrerequisites() {
        // Mode 3 skips the location checks and the network scan; the one-item list puts the saved
        // name at index 0, so populateNetworkList selects it and calls enterManualNetwork.
        if (setupViewModel.setupMode == 3) {
            populateNetworkList(listOf(args.networkName!!))
            return
        }
        if (!BluetoothHelper.isLocationServiceOn) {
            PermissionDialogs.showLocationServicesDisabledDialog(this)
            binding.progressBar.visibility = View.GONE
            return
        }
        if (!BluetoothHelper.hasFineLocationPermission()) {
            // The callback reruns the whole check once the permission dialog finishes, so the
            // location-service test is applied again.
            PermissionDialogs.showLocationPermissionDialog(this) { checkPrerequisites() }
            binding.progressBar.visibility = View.GONE
            return
        }

        // These stay visible until populateNetworkList hides them when the names arrive.
        binding.progress.visibility = View.VISIBLE
        binding.statusText.visibility = View.VISIBLE

        setupViewModel.startScan2(requireContext())
    }

}
