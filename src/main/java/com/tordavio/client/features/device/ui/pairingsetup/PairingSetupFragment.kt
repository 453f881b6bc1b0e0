/*
 * Drives a device-pairing screen that scans over Bluetooth for devices of the family passed in the
 * navigation arguments, lists what it finds, and then either activates a SHIELD device in place or
 * hands the selected device to Wi-Fi setup. ScannerViewModel supplies scan state and results, and
 * PairingSetupViewModel holds the selected device, the pairingInProgress flag, the BLE service and
 * activation results. The observers set in onViewCreated swap the view between scanning, results,
 * activation and error layouts, recording each phase in state. Fragment lifecycle order matters:
 * onViewCreated must set deviceFamily before onResume reads it, and onResume resets and restarts
 * the scan each time the screen returns.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DevicePairingBindingBase
import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.wagz.R

class PairingSetupFragment : HiltPairingSetupFragment(), DeviceListAdapter.OnDeviceClickListener {

  /**
   * Phase of the flow; each show/start method writes the value for the layout it puts on screen.
   */
  private enum class PairingState {
    SCANNING,
    SCANNING_COMPLETE,
    SCANNING_ERROR,
    ACTIVATING,
    ACTIVATION_COMPLETE,
    ACTIVATION_ERROR
  }


  private val args: PairingSetupFragmentArgs by navArgs()
  private var _binding: DevicePairingBindingBase? = null
  /**
   * Non-null accessor over _binding, valid only after onCreateView has inflated the layout;
   * reading it earlier throws.
   */
  private val binding get() = _binding!!

  private val scannerViewModel: ScannerViewModel by viewModels()
  private val pairingViewModel: PairingSetupViewModel by viewModels()

  private val adapter: DeviceListAdapter
  private var state = PairingState.SCANNING
  /**
   * Set in onViewCreated from the navigation argument, which runs before onResume and every click
   * handler that reads it.
   */
  private lateinit var deviceFamily: DeviceFamily

  init {
    adapter = DeviceListAdapter(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    (requireActivity() as AppCompatActivity).supportActionBar?.show()

    _binding = DevicePairingBindingBase.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * The scan is stopped only when the fragment is destroyed, while the BLE service follows the
   * pause/resume pair below.
   */
  override fun onDestroy() {
    scannerViewModel.stopScan()
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    // Stopped on every pause and started again in onResume, so the service runs only while the
    // screen is in the foreground.
    pairingViewModel.stopBleService(requireContext())
  }

  override fun onResume() {
    super.onResume()

    when (deviceFamily) {
      DeviceFamily.SHIELD -> WagzAnalytics.instance.screenView("tagz_onboarding_scan")
      else -> WagzAnalytics.instance.screenView("onboarding_scan_device")
    }

    requireActivity().title = getString(
      R.string.onboarding_device_getting_started_title,
      deviceFamily.readableLabel
    )

    pairingViewModel.pairingInProgress = false
    // Clears the list and the pairing flag before the scanning view is shown, so a stale stopped,
    // empty scanner state cannot raise the scan error on return.
    resetScanState()
    // Shows the scanning layout only; no scan is started here, since scans begin through
    // startScanWithPermissionCheck.
    startScanning()
    pairingViewModel.startBleService(requireContext())
    // A SHIELD device that was already activated before the pause replaces the scanning view just
    // set up with the success view.
    if (deviceFamily == DeviceFamily.SHIELD && pairingViewModel.device.value != null) {
      pairingViewModel.device.value?.let {
        showActivationSuccess(it)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    deviceFamily = DeviceFamily.fromValue(args.deviceFamily)

    binding.recyclerView.adapter = adapter

    pairingViewModel.busy.observe(viewLifecycleOwner) {
      binding.progressBarLoading.isVisible = it
    }

    pairingViewModel.devices.observe(viewLifecycleOwner) {
      // Each emission of devices starts a fresh permission check and scan; the emitted value
      // itself is not used.
      startScanWithPermissionCheck()
    }

    pairingViewModel.error.observe(viewLifecycleOwner) {
      showActivationError(it)
    }

    pairingViewModel.device.observe(viewLifecycleOwner) {
      // Each new device from the view model, the activation result, switches to the success
      // layout.
      showActivationSuccess(it)
    }

    // A finished scan without any result while pairing is in progress counts as a scan error
    scannerViewModel.scannerStateLiveData.observe(viewLifecycleOwner) { state ->
      if (pairingViewModel.pairingInProgress && !state.isScanning && !state.hasRecords) {
        showScanError()
      }
    }

    scannerViewModel.devicesLiveData.observe(viewLifecycleOwner) {
      it?.let {
        // Null emissions are ignored, so the previous list stays on screen.
        showScanResults(it)
      }
    }

    WagzAnalytics.instance.actionEvent(
      "onboarding_started",
      "deviceType" to deviceFamily.label
    )
  }

  private fun navigateToNext() {
    findNavController().navigate(PairingSetupFragmentDirections.openDevices())
  }

  private fun navigateToDeviceSetup() {
    // Only reachable from the success button, which is wired after device has a value, so both
    // non-null assertions read that device.
    findNavController().navigate(
      PairingSetupFragmentDirections.openShieldCalibrationIntro(
        pairingViewModel.device.value!!.id, pairingViewModel.device.value!!.productId,
      )
    )
  }

  /**
   * Empties the list, clears the selected device and clears the pairing flag, so later stopped,
   * empty scanner states do not raise the scan error.
   */
  private fun resetScanState() {
    adapter.submitList(mutableListOf())

    scannerViewModel.stopScan()
    pairingViewModel.pairingInProgress = false
    pairingViewModel.selectedDevice = null
  }

  private fun startActivation() {
    state = PairingState.ACTIVATING

    binding.vsContent.displayedChild = 0
    // Uses the same progress value as the scanning view, with the button row hidden until
    // activation succeeds or fails.
    binding.vProgress.progress = 34
    binding.mainTitle.isVisible = true
    binding.mainTitle.text = getString(R.string.activating)
    binding.buttonLayout.isInvisible = true
    binding.searching.isVisible = true

    // Always activates as SHIELD, since onDeviceSelectedClick only calls this method for that
    // family.
    pairingViewModel.activateDevice(DeviceFamily.SHIELD)
  }

  private fun showActivationError(error: String?) {
    state = PairingState.ACTIVATION_ERROR

    with(binding) {
      // Child 2 of the view switcher holds the failure layout that showScanError also uses; child
      // 0 is the scanning/activation layout and child 1 the device list.
      vsContent.displayedChild = 2
      vProgress.progress = 17
      buttonLayout.isVisible = true
      btnPrimary.isEnabled = true

      tvTitle.setText(R.string.activation_tagz_failed)
      btnPrimary.setText(R.string.activation_try_again)
      btnPrimary.setOnClickListener {
        // Retrying goes back through a full reset and permission check, which also clears
        // selectedDevice.
        this@PairingSetupFragment.resetScanState()
        this@PairingSetupFragment.startScanWithPermissionCheck()
      }

      binding.btnSecondary.text = getString(R.string.button_close)
      binding.btnSecondary.setOnClickListener {
        this@PairingSetupFragment.navigateToNext()
      }
    }

    // A missing selectedDevice, name or error is sent as an empty value.
    WagzAnalytics.instance.actionEvent(
      "tagz_activation_fail",
      "productId" to pairingViewModel.selectedDevice?.name.orEmpty(),
      "error" to error.orEmpty(),
    )
  }

  private fun showActivationSuccess(device: Device) {
    state = PairingState.ACTIVATION_COMPLETE

    with(binding) {
      // Reuses the scanning/activation layout, replacing its title and hiding the searching
      // indicator rather than switching children.
      vsContent.displayedChild = 0
      vProgress.progress = 68
      buttonLayout.isVisible = true
      btnPrimary.isEnabled = true

      mainTitle.text = getString(R.string.success)
      searching.isVisible = false
      btnPrimary.text = getString(R.string.text_continue)
      btnPrimary.setOnClickListener {
        this@PairingSetupFragment.navigateToDeviceSetup()
      }

      binding.btnSecondary.text = getString(R.string.button_close)
      binding.btnSecondary.setOnClickListener {
        this@PairingSetupFragment.navigateToNext()
      }
    }

    WagzAnalytics.instance.actionEvent(
      "tagz_activation_success",
      "productId" to device.productId,
      "deviceId" to device.id.toString(),
    )
  }

  @SuppressLint("MissingPermission")
  @Suppress("LongMethod")
  private fun showScanResults(list: List<DiscoveredBluetoothDevice>) {
    state = PairingState.SCANNING_COMPLETE

    with(binding) {
      vsContent.displayedChild = 1
      vProgress.progress = 51
      progressBarLoading.isVisible = false
      buttonLayout.isVisible = true
      deviceIcon.isVisible = true
      // The primary button stays disabled until a device is chosen; onDeviceClicked enables it
      // when a list item is tapped.
      btnPrimary.isEnabled = pairingViewModel.selectedDevice != null

      animationView.cancelAnimation()
      animationView.isVisible = false

      // Icon and button label depend on the family; any other family keeps whatever icon and label
      // the layout already had.
      when (deviceFamily) {
        DeviceFamily.SHIELD -> {
          deviceIcon.setImageResource(R.drawable.ic_tagz_image_circle)
          btnPrimary.text = getString(R.string.activate)
        }

        DeviceFamily.FREEDOM_COLLAR -> {
          deviceIcon.setImageResource(R.drawable.ic_freedom_collar_image_circle)
          btnPrimary.text = getString(R.string.pairing_setup_wifi)
        }

        DeviceFamily.FREEDOM_2023 -> {
          deviceIcon.setImageResource(R.drawable.ic_freedom_2023_collar)
          btnPrimary.text = getString(R.string.pairing_setup_wifi)
        }

        DeviceFamily.CAT_COLLAR -> {
          deviceIcon.setImageResource(R.drawable.ic_tracking_collar_image_circle)
          btnPrimary.text = getString(R.string.pairing_setup_wifi)
        }

        else -> {}
      }
      // The refresh button below restarts the whole scan, while this button acts on the currently
      // selected device.
      btnPrimary.setOnClickListener { onDeviceSelectedClick() }
      btnSecondary.text = getString(R.string.text_refresh)
      btnSecondary.setOnClickListener {
        this@PairingSetupFragment.resetScanState()
        this@PairingSetupFragment.startScanWithPermissionCheck()
      }
    }

    // A copy of the list is submitted so the adapter does not hold the list emitted by the view
    // model.
    adapter.submitList(list.toMutableList())
  }

  private fun onDeviceSelectedClick() {
    // SHIELD devices are activated on this screen; every other family moves to Wi-Fi setup with
    // the selected Bluetooth device.
    if (deviceFamily == DeviceFamily.SHIELD) {
      startActivation()
    } else {
      WagzAnalytics.instance.actionEvent(
        "onboarding_device_selected",
        "productId" to pairingViewModel.selectedDevice!!.device!!.name!!,
      )

      val action = PairingSetupFragmentDirections.openWifiSetup(
        args.deviceFamily, pairingViewModel.selectedDevice!!.device
      )
      findNavController().navigate(action)
    }
  }

  private fun startScanning() {
    state = PairingState.SCANNING

    with(binding) {
      vsContent.displayedChild = 0
      vProgress.progress = 34
      progressBarLoading.isVisible = true
      mainTitle.text = getString(R.string.onboarding_device_scanning)
      searching.isVisible = true
      deviceIcon.isVisible = false
      buttonLayout.isInvisible = true
      // The animation loops without end until showScanResults or showScanError cancels it.
      animationView.setAnimation("bluetooth_scanning.json")

      animationView.isVisible = true
      animationView.repeatCount = ValueAnimator.INFINITE
      animationView.playAnimation()
    }

    // The list is emptied so results from an earlier scan do not show under the scanning layout.
    adapter.submitList(mutableListOf())
  }

  private fun showScanError() {
    state = PairingState.SCANNING_ERROR

    with(binding) {
      vsContent.displayedChild = 2
      vProgress.progress = 17

      // Clearing the flag keeps further stopped, empty scanner states from calling this method
      // again.
      pairingViewModel.pairingInProgress = false

      buttonLayout.isVisible = true
      progressBarLoading.isVisible = false
      deviceIcon.isVisible = false

      with(tvTitle) {
        text = getString(
          R.string.onboarding_device_not_found,
          deviceFamily.label
        )
      }

      with(animationView) {
        cancelAnimation()
        // The animation view is reused to show a static failure image in place of the animation.
        setImageResource(R.drawable.ic_bluetooth_scan_failed)
      }

      btnPrimary.isEnabled = true
      btnPrimary.text = getString(R.string.wifi_setup_rescan)
      // Rescanning here goes straight to the permission check without resetScanState, so
      // selectedDevice is kept.
      btnPrimary.setOnClickListener { startScanWithPermissionCheck() }
      btnSecondary.text = getString(R.string.button_close)
      btnSecondary.setOnClickListener { navigateToNext() }
    }
  }

  private fun startScanWithPermissionCheck() {
    state = PairingState.SCANNING

    // For SHIELD the scan is also limited to the product ids from the view model; other families
    // scan by family alone.
    val callback: () -> Unit = {
      when (deviceFamily) {
        DeviceFamily.SHIELD -> scannerViewModel.startScan(
          listOf(DeviceFamily.SHIELD),
          pairingViewModel.getShieldProductIds()
        )
        else -> {
          scannerViewModel.startScan(listOf(deviceFamily))
        }
      }

      pairingViewModel.pairingInProgress = true
      startScanning()
    }

    // The scan and the scanning view start only from the callback passed as successCallback;
    // nothing else in this method starts them.
    scannerViewModel.checkPermissionsForBleScanning(this, successCallback = callback)
  }

  override fun onDeviceClicked(device: DiscoveredBluetoothDevice) {
    binding.btnPrimary.isEnabled = true
    // Only records the choice; the action happens when the primary button is pressed.
    pairingViewModel.selectedDevice = device
  }
}
