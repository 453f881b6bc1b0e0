/*
 * Runs the six-step phase three training tour: a ViewPager2 with six dot images, where each
 * selected page swaps the matching step fragment into the parent's top container and tints its
 * dot. While resumed it also keeps a Bluetooth link to the selected device: the BLE service starts
 * in onResume and stops in onPause, each connected emission runs a permission check and a scan by
 * product id, the first device found is connected, and a later disconnect of that device raises a
 * dialog. The activity-scoped training view model holds the shared device and correction state,
 * and leaving with unsaved correction changes goes through a revert dialog first.
 */
package com.tordavio.client.features.trainingmode.ui.phase3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import app.common2.DialogHelper
import app.common2.tintImageView
import app.databinding.TrainingTourBinding

import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.trainingmode.ui.PetLocateFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeOtherFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar

import ui.setStatusBarColor2

class TrainingModePhaseThreeTourFragment : HiltPhaseThreeTourFragmentBase() {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val trainingViewModel
        get() = trainingViewModelLazy.value
    private var _binding: TrainingTourBinding? = null
    /**
     * Scoped to this fragment, so scan state is dropped with it, while the training view model
     * below is shared with the whole activity and its other fragments.
     */
    private val scannerViewModelLazy = viewModels<ScannerViewModel>()
    private val scannerViewModel get() = scannerViewModelLazy.value
    private val trainingViewModelLazy = activityViewModels<TrainingModeViewModel>()

    // Set while a scan started from this screen is still waiting for a result.
    private var isScanPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back goes up one screen, unless correction changes exist, in which case the revert
        // dialog is shown with finish false so both of its buttons also end in navigateUp.
        val callback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                if (trainingViewModel.hasCorrectionChanges()) {
                    showRevertDialog(false)
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        // Bound to this fragment's lifecycle, so the callback only intercepts back while the
        // fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TrainingTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the primary status bar colour set in onViewCreated.
        requireActivity().setStatusBarColor2(R.color.white)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Tears down in the reverse of onResume's setup so no scan or BLE service runs while the
        // screen is paused; onResume starts the service again.
        trainingViewModel.disableTrainingMode()
        trainingViewModel.stopBleService(requireContext())
        scannerViewModel.stopScan()
    }

    override fun onResume() {
        super.onResume()
        trainingViewModel.startBleService(
            requireContext(), isFromTrainingMode = true
        )
        // Shows the current step's fragment, replacing whatever the container holds.
        showStepFragment(binding.pager.currentItem)
        // A result from a scan started before the pause must not raise the not-found dialog.
        isScanPending = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setStatusBarColor2(R.color.primary)
        binding.apply {
            title.text = getString(R.string.training_mode_select_session_phase_3_desc)
            // Page positions map to steps: 0 layout, 1 other, 2 training mode, 3 and up pet
            // locate.
            pager.adapter = PhaseThreePagerAdapter(this@TrainingModePhaseThreeTourFragment)
            pager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val fragment =
                            parentFragmentManager.findFragmentById(R.id.top_fragment_container)
                        when (position) {
                            0 -> addFragment(PhaseThreeLayoutFragment())
                            1 -> addFragment(TrainingModeOtherFragment())
                            2 -> addFragment(TrainingModeFragment(false))
                            else -> if (fragment !is PetLocateFragment) addFragment(PetLocateFragment(true))
                        }
                        updateCircleColors(position)
                    }
                })
            // Cancel icon: with correction changes it opens the revert dialog with finish true;
            // otherwise it logs a cancel event whose step number is the page plus one (page 3 logs
            // step_4) and relaunches MainActivity.
            seventhImage.setOnClickListener {
                if (trainingViewModel.hasCorrectionChanges()) showRevertDialog(true)
                else {
                    when (pager.currentItem) {
                        0 -> WagzAnalytics.instance.actionEvent("training_mode_phase_3_step_1_cancelled")
                        1 -> WagzAnalytics.instance.actionEvent("training_mode_phase_3_step_2_cancelled")
                        2 -> WagzAnalytics.instance.actionEvent("training_mode_phase_3_step_3_cancelled")
                        3 -> WagzAnalytics.instance.actionEvent("training_mode_phase_3_step_4_cancelled")
                        4 -> WagzAnalytics.instance.actionEvent("training_mode_phase_3_step_5_cancelled")
                        5 -> WagzAnalytics.instance.actionEvent("training_mode_phase_3_step_6_cancelled")
                    }
                    exitTour(true)
                }
            }
            firstImage.setOnClickListener { pager.currentItem = 0 }
            secondImage.setOnClickListener { pager.currentItem = 1 }
            thirdImage.setOnClickListener { pager.currentItem = 2 }
            fourthImage.setOnClickListener { pager.currentItem = 3 }
            fifthImage.setOnClickListener { pager.currentItem = 4 }
            sixthImage.setOnClickListener { pager.currentItem = 5 }
        }
        trainingViewModel.observeLoading().observe(viewLifecycleOwner) { loading ->
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Every emission starts a scan, whatever the value; startDeviceScan itself skips the scan
        // when the device is already connected.
        trainingViewModel.connected.observe(viewLifecycleOwner) {
            startDeviceScan()
        }
        trainingViewModel.observeConnectionMessage().observe(viewLifecycleOwner) { message ->
            binding.progressBar.visibility = View.GONE
            showSnackbar(message)
            trainingViewModel.enableTrainingMode()
            // Removing first keeps one observer however many connection messages arrive; otherwise
            // each message would add another and a disconnect would raise a dialog once per
            // observer.
            trainingViewModel.connectionState?.removeObservers(viewLifecycleOwner)
            trainingViewModel.connectionState?.observe(viewLifecycleOwner) {
                // Only a disconnect of the device chosen in the view model, matched by product id,
                // counts.
                if (trainingViewModel.selectedDevice != null && trainingViewModel.selectedDevice!!.productId == it.productId) {
                    if (!it.connected) {
                        showDisconnectedDialog()
                    }
                }
            }
        }
        trainingViewModel.observeFailureMessage().observe(viewLifecycleOwner) { message ->
            binding.progressBar.visibility = View.GONE
            showSnackbar(message)
        }
        scannerViewModel.scannerStateLiveData.observe(viewLifecycleOwner) { scannerState ->
            if (scannerState.isBluetoothEnabled && scannerState.isLocationEnabled) {
                // Not-found is shown only for a scan this screen started: once scanning has
                // stopped with no records, e.g. after a scan that found nothing, the dialog
                // appears and the pending flag clears so it shows once.
                if (isScanPending) {
                    if (!scannerState.isScanning && !scannerState.hasRecords) {
                        showDeviceNotFoundDialog()
                        binding.progressBar.visibility = View.GONE
                        isScanPending = false
                    }
                }
            } else {
                // With Bluetooth or location off, the permission check runs again through
                // startDeviceScan instead of reporting not-found.
                startDeviceScan()
                binding.progressBar.visibility = View.GONE
            }
        }
        scannerViewModel.devicesLiveData.observe(viewLifecycleOwner
        ) { devices: List<DiscoveredBluetoothDevice>? ->
            if (!devices.isNullOrEmpty()) {
                // Connects to the first reported device; the scan was started with the selected
                // device's product id.
                trainingViewModel.connectDevice(
                    requireContext(), devices.first().device!!
                )
            }
        }
    }

    private fun showDeviceNotFoundDialog() {
        // Try again restarts the scan; dismiss finishes the whole activity, not just this screen.
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_ble_device_not_found_title,
            R.string.training_mode_ble_device_not_found_desc,
            R.string.try_again,
            { startDeviceScan() },
            R.string.button_dismiss,
            { requireActivity().finish() })
    }

    /**
     * Uses replace, so the container holds only the current step's fragment. Returns the commit id.
     */
    private fun addFragment(fragment: Fragment): Int {
        return parentFragmentManager.beginTransaction()
            .replace(R.id.top_fragment_container, fragment)
            .commit()
    }

    private fun startDeviceScan() {
        scannerViewModel.checkPermissionsForBleScanning(this, successCallback = {
            if (!trainingViewModel.isDeviceConnected()) {
                binding.progressBar.visibility = View.VISIBLE
                showSnackbar(getString(R.string.wifi_setup_scanning_device))
                // Requires a selected device in the training view model, since selectedDevice is
                // dereferenced with !!.
                scannerViewModel.startScan(null, listOf(trainingViewModel.selectedDevice!!.productId))
                // Set after starting the scan so the scanner-state observer can tell this scan
                // ended without records.
                isScanPending = true
            } else {
                // Already connected: skips scanning and reports success straight to the view
                // model.
                trainingViewModel.onConnectionSucceeded(requireContext())
            }
        })
    }

    private fun showRevertDialog(finish: Boolean) {
        // Save changes exits keeping the edited settings; revert first writes the selected
        // correction settings back through the view model, then exits the same way.
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_revert_back_to_original_settings_title,
            R.string.training_mode_revert_back_to_original_settings_desc,
            R.string.training_mode_save_changes,
            { exitTour(finish) },
            R.string.training_mode_revert,
            {
                trainingViewModel.getSelectedCorrectionSettings()?.let { trainingModeCorrectionData ->
                    this.trainingViewModel.updateCorrectionSettings(trainingModeCorrectionData)
                }
                exitTour(finish)
            })
    }

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(binding.pager, message, Snackbar.LENGTH_LONG)
        // Anchored to the container so the snackbar is placed relative to it instead of the screen
        // bottom.
        snackbar.setAnchorView(binding.container)
        snackbar.show()
    }

    /**
     * finish true relaunches MainActivity; false pops this destination through the nav controller.
     */
    private fun exitTour(finish: Boolean) {
        if (finish) {
            MainActivity.launch(requireContext())
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Resets all six dots to grey, then tints the one for the page; a position outside 0 to 5
     * leaves all grey.
     */
    private fun updateCircleColors(position: Int) {
        binding.firstImage.tintImageView(R.color.color_c4c4c4)
        binding.secondImage.tintImageView(R.color.color_c4c4c4)
        binding.thirdImage.tintImageView(R.color.color_c4c4c4)
        binding.fourthImage.tintImageView(R.color.color_c4c4c4)
        binding.fifthImage.tintImageView(R.color.color_c4c4c4)
        binding.sixthImage.tintImageView(R.color.color_c4c4c4)

        when (position) {
            0 -> {
                binding.firstImage.tintImageView(R.color.color_51C3F1)
            }

            1 -> {
                binding.secondImage.tintImageView(R.color.color_51C3F1)
            }

            2 -> {
                binding.thirdImage.tintImageView(R.color.color_51C3F1)
            }

            3 -> {
                binding.fourthImage.tintImageView(R.color.color_51C3F1)
            }

            4 -> {
                binding.fifthImage.tintImageView(R.color.color_51C3F1)
            }

            5 -> {
                binding.sixthImage.tintImageView(R.color.color_51C3F1)
            }
        }
    }

    private fun showStepFragment(position: Int) {
        when (position) {
            0 -> addFragment(PhaseThreeLayoutFragment())
            1 -> addFragment(TrainingModeOtherFragment())
            2 -> addFragment(TrainingModeFragment(false))
            else -> addFragment(PetLocateFragment(true))
        }
    }

    private fun showDisconnectedDialog() {
        // Guards against stacking dialogs when several disconnect events arrive; the flag is set
        // after showing and cleared only by try again.
        if (!trainingViewModel.commandInProgress) {
            DialogHelper.showMessageDialog(
                requireActivity(),
                R.string.training_mode_ble_device_disconnected_title,
                R.string.training_mode_ble_device_disconnected_desc,
                R.string.try_again,
                {
                    startDeviceScan()
                    trainingViewModel.commandInProgress = false
                },
                R.string.button_dismiss,
                { requireActivity().finish() })
            // Dismiss never clears the flag because it finishes the activity.
            trainingViewModel.commandInProgress = true
        }
    }
}
